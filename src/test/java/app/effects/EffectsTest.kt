/*
 * Checks how SliderEffect and FilterEffect turn a 0–100 slider value into a filter parameter. Each
 * test applies a value, then reads the field the filter stores and the draw tasks it queues for
 * later upload. Some filters are subclassed to capture the floats passed to setFloat. The group
 * cases reach into a group's second filter to check what is set there. Robolectric supplies the
 * Android classes the filters need.
 */
package app.effects

import app.filters.ColorBalanceFilter
import app.filters.ConvolutionFilter
import app.filters.CrosshatchFilter
import app.filters.EmbossFilter
import app.filters.GainFilter
import app.filters.HueFilter
import app.filters.MixFilter
import app.filters.PosterizeFilter
import app.filters.SobelEdgeFilter
import app.filters.SobelThresholdFilter
import app.filters.TextureSamplingFilter
import app.filters.ThresholdEdgeFilter
import app.filters.TransformFilter
import app.filters.UniformMatrixTask
import app.filters.VibranceFilter
import app.filters.WhiteBalanceFilter
import app.tasks.IndexedTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EffectsTest {

    @Test
    fun sliderEffectStoresValueAndQueuesUpload() {
        val filter = GainFilter()
        SliderEffect(filter).applyValue(50)
        assertEquals(1.0f, filter.gain, 1e-6f)
        // The upload is queued as one draw task per applyValue rather than run at once.
        assertEquals(1, filter.drawTasks.size)
    }

    @Test
    fun filterEffectMapsWhiteBalanceAroundFiveThousand() {
        val uploads = mutableListOf<Float>()
        val filter = object : WhiteBalanceFilter() {
            override fun setFloat(value: Float, location: Int) {
                // Records every uploaded float in order while still passing it on to the real
                // setFloat.
                uploads += value
                super.setFloat(value, location)
            }
        }
        val effect = FilterEffect(filter)
        effect.applyValue(25)
        // Only the stored temperature is checked here; the upload for 25 is the first entry
        // checked below.
        assertEquals(3500f, filter.temperature, 1e-3f)
        effect.applyValue(75)
        // There are two uploads, one per applyValue. The first equals (3500 − 5000) × 0.0004 =
        // −0.6, and the second is the value expected for 75.
        assertArrayEquals(floatArrayOf(-0.6f, 0.09f), uploads.toFloatArray(), 1e-5f)
        assertEquals(2, filter.drawTasks.size)
    }

    @Test
    fun crosshatchSpacingHasOnePixelFloor() {
        val filter = CrosshatchFilter()
        val effect = SliderEffect(filter)
        // No outputWidth is set yet, and 0 gives 0.00048828125, which is 1/2048.
        effect.applyValue(0)
        assertEquals(0.00048828125f, filter.spacing, 0f)
        filter.outputWidth = 100
        // With a width of 100 the one-pixel floor becomes 1/100 = 0.01, so the lowest slider value
        // is raised to it.
        effect.applyValue(0)
        assertEquals(0.01f, filter.spacing, 1e-7f)
        effect.applyValue(100)
        assertEquals(0.06f, filter.spacing, 1e-7f)
        // Here lineWidth is a tenth of spacing: 0.06 / 10 = 0.006.
        assertEquals(0.006f, filter.lineWidth, 1e-7f)
    }

    @Test
    fun vibranceUploadsOnlyOnceInitialized() {
        val filter = VibranceFilter()
        // The value is stored even though the filter is not initialized, but no upload is queued
        // until initialized is true.
        FilterEffect(filter).applyValue(100)
        assertEquals(1.2f, filter.vibrance, 1e-6f)
        assertTrue(filter.drawTasks.isEmpty())
        filter.initialized = true
        // A new FilterEffect on the same filter: 0 gives −1.2, the opposite end from the 1.2 that
        // 100 gave.
        FilterEffect(filter).applyValue(0)
        assertEquals(-1.2f, filter.vibrance, 1e-6f)
        assertEquals(1, filter.drawTasks.size)
    }

    @Test
    fun hueKeepsDegreesAndUploadsRadians() {
        var uploaded = 0f
        val filter = object : HueFilter() {
            override fun setFloat(value: Float, location: Int) {
                // Keeps only the last upload and skips super, so nothing is queued.
                uploaded = value
            }
        }
        SliderEffect(filter).applyValue(50)
        assertEquals(180f, filter.hue, 1e-4f)
        // 50 becomes 180 degrees, uploaded as π radians.
        assertEquals(Math.PI.toFloat(), uploaded, 1e-5f)
        SliderEffect(filter).applyValue(100)
        // The upload for 100 is 0, not 2π, so a full turn is uploaded as no turn.
        assertEquals(0f, uploaded, 1e-5f)
    }

    @Test
    fun integerArithmeticBranches() {
        val posterize = PosterizeFilter()
        SliderEffect(posterize).applyValue(99)
        // 99 gives 49, which is 99 / 2 in integer division.
        assertEquals(49f, posterize.colorLevels, 0f)

        val balance = ColorBalanceFilter()
        SliderEffect(balance).applyValue(90)
        // 90 gives 0.9, then its half and its third.
        assertArrayEquals(floatArrayOf(0.9f, 0.45f, 0.3f), balance.midtones, 1e-6f)
    }

    @Test
    fun transformQueuesRotationMatrixWithWholeDegrees() {
        val filter = TransformFilter()
        filter.transformLocation = 7
        // 93.6 degrees, truncated to 93.
        SliderEffect(filter).applyValue(26)
        // single() fails unless exactly one task was queued, and the cast requires it to be a
        // UniformMatrixTask.
        val task = filter.drawTasks.single() as UniformMatrixTask
        assertEquals(3, task.kind)
        assertEquals(7, task.location)
        // The task holds the filter's own transform array, not a copy, so later changes to the
        // array reach the task.
        assertSame(filter.transform, task.matrix)
        assertEquals(Math.cos(Math.toRadians(93.0)).toFloat(), task.matrix[0], 1e-6f)
        assertEquals(Math.sin(Math.toRadians(93.0)).toFloat(), task.matrix[1], 1e-6f)
        assertEquals(1f, task.matrix[10], 0f)
        // run() is called only to show it completes without throwing here.
        task.run()
    }

    @Test
    fun kernelsAndDrawTasks() {
        val convolution = ConvolutionFilter()
        FilterEffect(convolution).applyValue(80)
        // At 80 the kernel is the horizontal Sobel kernel.
        assertArrayEquals(floatArrayOf(-1f, 0f, 1f, -2f, 0f, 2f, -1f, 0f, 1f), convolution.kernel, 0f)
        assertEquals(2, (convolution.drawTasks.single() as UniformMatrixTask).kind)

        val emboss = EmbossFilter()
        SliderEffect(emboss).applyValue(50)
        assertArrayEquals(floatArrayOf(-4f, -2f, 0f, -2f, 1f, 2f, 0f, 2f, 4f), emboss.kernel, 0f)
        // As with the transform, the queued task shares the kernel array itself.
        assertSame(emboss.kernel, (emboss.drawTasks.single() as UniformMatrixTask).matrix)

        val mix = MixFilter()
        SliderEffect(mix).applyValue(30)
        assertEquals(0.3f, mix.mix, 1e-6f)
        val task = mix.drawTasks.single() as IndexedTask
        assertSame(mix, task.target)
        // The queued IndexedTask targets the filter itself with index 14.
        assertEquals(14, task.index)
        task.run()
    }

    @Test
    fun groupsSetTheirSecondFilter() {
        val thresholdEdge = ThresholdEdgeFilter()
        val sobel = thresholdEdge.filters[1] as SobelThresholdFilter
        sobel.outputWidth = 100
        sobel.outputHeight = 200
        // threshold is preset to 0.2 so the test can see applyValue replace it with 0.9.
        sobel.threshold = 0.2f
        FilterEffect(thresholdEdge).applyValue(100)
        // 0.05 is 5 pixels of a 100-wide output and 0.025 is 5 of 200, so value 100 gives a
        // 5-pixel step on each axis.
        assertEquals(0.05f, sobel.texelWidth, 1e-7f)
        assertEquals(0.025f, sobel.texelHeight, 1e-7f)
        assertEquals(0.9f, sobel.threshold, 0f)
        // All three uploads are queued on the inner filter, not on the group.
        assertEquals(3, sobel.drawTasks.size)

        val sobelEdge = SobelEdgeFilter()
        val sampling = sobelEdge.filters[1] as TextureSamplingFilter
        sampling.outputWidth = 50
        sampling.outputHeight = 50
        SliderEffect(sobelEdge).applyValue(20)
        assertEquals(0.02f, sampling.texelWidth, 1e-7f)
        // At 20 the step is one pixel, since 0.02 × 50 = 1, and two tasks are queued.
        assertEquals(2, sampling.drawTasks.size)
    }
}
