package app.startup

import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.teldalix.yuxituan.common.init.AppInit.TASK_IMAGELOADER_ID

class ImageLoaderTask : Task(TASK_IMAGELOADER_ID, false) {
    override fun run(name: String) {
        // Fetched bytes go to Java heap buffers and decoding to the platform: Fresco's default native memory chunks
        // need its native library, and where that can't load (the JVM host) a fetch fails inside the fetcher's
        // executor, unreported, and never ends.
        val config = ImagePipelineConfig.newBuilder(Utils.getApp())
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .experiment().setNativeCodeDisabled(true)
            .build()
        Fresco.initialize(Utils.getApp(), config)
    }
}
