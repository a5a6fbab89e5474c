/*
 * Shows a progress HUD when a share starts and dismisses it when the share finishes, fails or is
 * cancelled. The HUD is kept in a Ref created by the caller.
 */
package share

import android.app.Activity
import com.kaopiz.kprogresshud.KProgressHUD
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class ShareProgressListener(
    private var ref: Ref.ObjectRef<KProgressHUD?>,
    private val activity: Activity
) : UMShareListener {
    override fun onStart(media: SHARE_MEDIA?) {
        // The HUD is created only while the Ref is empty, so a repeated onStart does not open a
        // second dialog.
        if (ref.element == null) {
            ref.element = KProgressHUD.create(activity).show()
        }
    }

    override fun onCancel(media: SHARE_MEDIA?) {
        // Dismisses the HUD but leaves it in the Ref.
        ref.element?.dismiss()
    }

    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        ref.element?.dismiss()
    }

    override fun onResult(media: SHARE_MEDIA?) {
        ref.element?.dismiss()
    }
}
