/*
 * Blurs a bitmap cheaply: it shrinks the image by the blur radius, copies its pixels into an
 * ARGB_8888 bitmap and runs the RenderScript blur intrinsic over that copy. The returned bitmap
 * stays at the reduced size. Each call builds and tears down its own RenderScript context and
 * allocations.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BitmapBlur {

    @JvmStatic
    fun blur(context: Context?, image: Bitmap): Bitmap {
        val radius = 15f

        // The radius is a float, so the division is done in floating point and then rounded; for
        // example, a 1500×900 image becomes 100×60.
        val width = Math.round(image.width * 1 / radius)
        val height = Math.round(image.height * 1 / radius)
        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)

        val input = IntArray(inputBitmap.width * inputBitmap.height)
        inputBitmap.getPixels(
            input,
            0,
            inputBitmap.width,
            0,
            0,
            inputBitmap.width,
            inputBitmap.height
        )
        // The intrinsic is created for four-byte U8_4 pixels, so copying into ARGB_8888 gives it
        // that layout whatever the source's config.
        val outputBitmap =
            Bitmap.createBitmap(inputBitmap.width, inputBitmap.height, Bitmap.Config.ARGB_8888)
        outputBitmap.setPixels(
            input,
            0,
            outputBitmap.width,
            0,
            0,
            outputBitmap.width,
            outputBitmap.height
        )

        val renderScript = RenderScript.create(context)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val tmpInput = Allocation.createFromBitmap(renderScript, outputBitmap)
        val tmpOutput = Allocation.createTyped(renderScript, tmpInput.type)
        script.setRadius(radius)
        script.setInput(tmpInput)
        script.forEach(tmpOutput)
        tmpOutput.copyTo(outputBitmap)

        tmpInput.destroy()
        tmpOutput.destroy()
        script.destroy()
        renderScript.destroy()

        return outputBitmap
    }
}
