package com.welvilor.campfire.ca.util.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import com.orhanobut.logger.Logger

/**
 * A live camera preview on the platform camera API. start() opens the front or back camera and
 * shows its preview as soon as the surface exists; takePicture() delivers one JPEG; stop() gives
 * the camera back.
 */
@Suppress("DEPRECATION")
class CameraSourcePreview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context)

    private var camera: Camera? = null

    private var surfaceAvailable = false

    /** Whether the open camera faces the user; its pictures are mirrored like the preview. */
    var isFrontFacing = true
        private set

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Opens the camera facing the user (frontFacing) or the back camera; when there is none that
     * way, the first camera. Returns false when no camera can be opened.
     */
    fun start(frontFacing: Boolean = isFrontFacing): Boolean {
        stop()
        val facing = if (frontFacing) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == facing
        } ?: 0
        return try {
            camera = Camera.open(cameraId)
            if (Camera.getNumberOfCameras() > cameraId) Camera.getCameraInfo(cameraId, info)
            isFrontFacing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            camera?.setDisplayOrientation(displayOrientation(info))
            if (surfaceAvailable) startPreview()
            true
        } catch (e: RuntimeException) {
            Logger.e("Camera $cameraId can't be opened: ${e.message}")
            camera = null
            false
        }
    }

    /** Opens the other camera. */
    fun switchCamera(): Boolean = start(!isFrontFacing)

    /** Takes one picture and then goes on with the preview. Does nothing while no camera is open. */
    fun takePicture(onPicture: (ByteArray) -> Unit) {
        camera?.takePicture(null, null, Camera.PictureCallback { data, taken ->
            taken.startPreview()
            if (data != null) onPicture(data)
        })
    }

    fun stop() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
        camera?.stopPreview()
    }

    private fun startPreview() {
        try {
            camera?.setPreviewDisplay(surfaceView.holder)
            camera?.startPreview()
        } catch (e: Exception) {
            Logger.e("Camera preview can't start: ${e.message}")
        }
    }

    /** The rotation that shows the camera's image upright on the current display. */
    private fun displayOrientation(info: Camera.CameraInfo): Int {
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }
}
