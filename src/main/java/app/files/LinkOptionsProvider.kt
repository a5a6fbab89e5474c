package app.files

import java.nio.file.LinkOption

/** Link options for file operations that follow symbolic links or not. */
internal object LinkOptionsProvider {
    private val followLinkOption = emptyArray<LinkOption>()
    private val noFollowLinkOption = arrayOf(LinkOption.NOFOLLOW_LINKS)

    /** No options when links are followed, [LinkOption.NOFOLLOW_LINKS] otherwise. */
    fun getLinkOptions(followLinks: Boolean): Array<LinkOption> =
        if (followLinks) followLinkOption else noFollowLinkOption
}
