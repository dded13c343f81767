/*
 * Maps an integer slider progress onto the uniforms of one of many shader filters, chosen by a
 * type code that each constructor overload sets. applyValue casts the stored filter according to
 * that code and derives one or more values from progress, mostly through ImageEffect.range with
 * per-filter bounds. It stores those values in the filter's public fields and sends them to the
 * shader with setFloat, setFloatVec3 or a task queued by runOnDraw. Several branches drive two
 * uniforms from the same progress, so those uniforms cannot be set apart through this class.
 */
package app.effects;

import android.opengl.Matrix;

import app.filters.BilateralFilter;
import app.filters.BulgeFilter;
import app.filters.ColorBalanceFilter;
import app.filters.ContrastFilter;
import app.filters.CrosshatchFilter;
import app.filters.EmbossFilter;
import app.filters.ExposureFilter;
import app.filters.GainFilter;
import app.filters.GammaFilter;
import app.filters.GlassSphereFilter;
import app.filters.HazeFilter;
import app.filters.HighlightShadowFilter;
import app.filters.HueFilter;
import app.filters.MixFilter;
import app.filters.MonochromeFilter;
import app.filters.OpacityFilter;
import app.filters.PixelationFilter;
import app.filters.PosterizeFilter;
import app.filters.SaturationFilter;
import app.filters.SepiaFilter;
import app.filters.ShaderFilter;
import app.filters.SharpenFilter;
import app.filters.ShiftFilter;
import app.filters.SobelEdgeFilter;
import app.filters.SolarizeFilter;
import app.filters.SphereRefractionFilter;
import app.filters.SwirlFilter;
import app.filters.TextureSamplingFilter;
import app.filters.ThresholdFilter;
import app.filters.TransformFilter;
import app.filters.UniformMatrixTask;
import app.scale.ProgressMath;
import app.tasks.IndexedTask;

public final class SliderEffect extends ImageEffect {
    /**
     * Each constructor overload sets a code whose switch branch casts to the same filter class it
     * was given.
     */
    public final int type;

    public SliderEffect(ShiftFilter filter) {
        super(filter);
        this.type = 1;
    }

    public SliderEffect(BilateralFilter filter) {
        super(filter);
        this.type = 0;
    }

    public SliderEffect(BulgeFilter filter) {
        super(filter);
        this.type = 2;
    }

    public SliderEffect(ColorBalanceFilter filter) {
        super(filter);
        this.type = 3;
    }

    public SliderEffect(GainFilter filter) {
        super(filter);
        this.type = 4;
    }

    public SliderEffect(CrosshatchFilter filter) {
        super(filter);
        this.type = 5;
    }

    public SliderEffect(EmbossFilter filter) {
        super(filter);
        this.type = 7;
    }

    public SliderEffect(ExposureFilter filter) {
        super(filter);
        this.type = 8;
    }

    public SliderEffect(TextureSamplingFilter filter) {
        super(filter);
        this.type = 9;
    }

    public SliderEffect(GammaFilter filter) {
        super(filter);
        this.type = 10;
    }

    public SliderEffect(MixFilter filter) {
        super(filter);
        this.type = 11;
    }

    public SliderEffect(OpacityFilter filter) {
        super(filter);
        this.type = 12;
    }

    public SliderEffect(HazeFilter filter) {
        super(filter);
        this.type = 13;
    }

    public SliderEffect(HighlightShadowFilter filter) {
        super(filter);
        this.type = 14;
    }

    public SliderEffect(HueFilter filter) {
        super(filter);
        this.type = 15;
    }

    public SliderEffect(MonochromeFilter filter) {
        super(filter);
        this.type = 16;
    }

    public SliderEffect(SolarizeFilter filter) {
        super(filter);
        this.type = 17;
    }

    public SliderEffect(ThresholdFilter filter) {
        super(filter);
        this.type = 18;
    }

    public SliderEffect(PixelationFilter filter) {
        super(filter);
        this.type = 19;
    }

    public SliderEffect(PosterizeFilter filter) {
        super(filter);
        this.type = 20;
    }

    public SliderEffect(SepiaFilter filter) {
        super(filter);
        this.type = 21;
    }

    public SliderEffect(TransformFilter filter) {
        super(filter);
        this.type = 22;
    }

    public SliderEffect(SaturationFilter filter) {
        super(filter);
        this.type = 23;
    }

    public SliderEffect(ContrastFilter filter) {
        super(filter);
        this.type = 24;
    }

    public SliderEffect(SharpenFilter filter) {
        super(filter);
        this.type = 25;
    }

    public SliderEffect(SobelEdgeFilter filter) {
        super(filter);
        this.type = 26;
    }

    public SliderEffect(SphereRefractionFilter filter) {
        super(filter);
        this.type = 27;
    }

    public SliderEffect(GlassSphereFilter filter) {
        super(filter);
        this.type = 28;
    }

    public SliderEffect(SwirlFilter filter) {
        super(filter);
        this.type = 29;
    }

    @Override
    public final void applyValue(int progress) {
        ShaderFilter e = this.filter;
        switch (type) {
            case 0: {
                BilateralFilter r = (BilateralFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 15.0f);
                r.distanceNormalization = v;
                r.setFloat(v, r.distanceNormalizationLocation);
                break;
            }
            case 1: {
                ShiftFilter r = (ShiftFilter) e;
                float v = ImageEffect.range(progress, -0.6f, 0.6f);
                r.shift = v;
                r.setFloat(v, r.shiftLocation);
                break;
            }
            case 2: {
                BulgeFilter r = (BulgeFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.radius = v;
                r.setFloat(v, r.radiusLocation);
                // Radius and scale both come from the same progress with different bounds, so they
                // always move together.
                float v2 = ImageEffect.range(progress, -1.0f, 1.0f);
                r.scale = v2;
                r.setFloat(v2, r.scaleLocation);
                break;
            }
            case 3: {
                ColorBalanceFilter r = (ColorBalanceFilter) e;
                float v1 = ImageEffect.range(progress, 0.0f, 1.0f);
                // Integer division happens before range: progress 50 gives inputs 50, 25 and 16
                // for the three components, so the second and third trail the first.
                float v2 = ImageEffect.range(progress / 2, 0.0f, 1.0f);
                float v3 = ImageEffect.range(progress / 3, 0.0f, 1.0f);
                float[] arr = new float[] { v1, v2, v3 };
                r.midtones = arr;
                r.setFloatVec3(arr, r.midtonesLocation);
                break;
            }
            case 4: {
                GainFilter r = (GainFilter) e;
                float v = ImageEffect.range(progress, 0.4f, 1.6f);
                r.gain = v;
                r.setFloat(v, r.gainLocation);
                break;
            }
            case 5: {
                CrosshatchFilter r = (CrosshatchFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 0.06f);
                int width = r.outputWidth;
                // The lower limit on spacing is the reciprocal of the output width. For a width of
                // 1000 the limit is 0.001, and any smaller spacing is raised to it. A width of 0
                // falls back to a fixed constant, which avoids dividing by zero.
                float eps = (width != 0) ? (1.0f / width) : 0.00048828125f;
                if (v < eps) v = eps;
                r.spacing = v;
                r.setFloat(v, r.spacingLocation);
                // Line width comes from the same progress as spacing but has no lower limit of its
                // own.
                float lineWidth = ImageEffect.range(progress, 0.0f, 0.006f);
                r.lineWidth = lineWidth;
                r.setFloat(lineWidth, r.lineWidthLocation);
                break;
            }
            case 7: {
                EmbossFilter r = (EmbossFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 4.0f);
                r.setIntensity(v);
                break;
            }
            case 8: {
                ExposureFilter r = (ExposureFilter) e;
                float v = ImageEffect.range(progress, -5.0f, 5.0f);
                r.exposure = v;
                r.setFloat(v, r.exposureLocation);
                break;
            }
            case 9: {
                TextureSamplingFilter r = (TextureSamplingFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 5.0f);
                r.setLineSize(v);
                break;
            }
            case 10: {
                GammaFilter r = (GammaFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 3.0f);
                r.gamma = v;
                r.setFloat(v, r.gammaLocation);
                break;
            }
            case 11: {
                MixFilter r = (MixFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.mix = v;
                // Only the field is set here, and the shader side is left to the IndexedTask
                // queued with runOnDraw rather than a direct setFloat.
                r.runOnDraw(new IndexedTask(r, 14));
                break;
            }
            case 12: {
                OpacityFilter r = (OpacityFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.opacity = v;
                r.setFloat(v, r.opacityLocation);
                break;
            }
            case 13: {
                HazeFilter r = (HazeFilter) e;
                float v1 = ImageEffect.range(progress, -0.3f, 0.3f);
                r.distance = v1;
                r.setFloat(v1, r.distanceLocation);
                // Distance and slope use the same bounds and the same progress, so they always
                // receive equal values.
                float v2 = ImageEffect.range(progress, -0.3f, 0.3f);
                r.slope = v2;
                r.setFloat(v2, r.slopeLocation);
                break;
            }
            case 14: {
                HighlightShadowFilter r = (HighlightShadowFilter) e;
                float v1 = ImageEffect.range(progress, 0.0f, 1.0f);
                r.shadows = v1;
                r.setFloat(v1, r.shadowsLocation);
                // Shadows and highlights are computed the same way from the same progress, so they
                // are always equal.
                float v2 = ImageEffect.range(progress, 0.0f, 1.0f);
                r.highlights = v2;
                r.setFloat(v2, r.highlightsLocation);
                break;
            }
            case 15: {
                HueFilter r = (HueFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 360.0f);
                r.hue = v;
                // The field keeps degrees while the uniform gets radians: 180 becomes π, and 360
                // wraps to 0 through the modulo.
                float rad = v % 360.0f * (float) Math.PI / 180.0f;
                r.setFloat(rad, r.hueLocation);
                break;
            }
            case 16: {
                MonochromeFilter r = (MonochromeFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.setIntensity(v);
                break;
            }
            case 17: {
                SolarizeFilter r = (SolarizeFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.threshold = v;
                r.setFloat(v, r.thresholdLocation);
                break;
            }
            case 18: {
                ThresholdFilter r = (ThresholdFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.threshold = v;
                r.setFloat(v, r.thresholdLocation);
                break;
            }
            case 19: {
                PixelationFilter r = (PixelationFilter) e;
                // The lower bound is 1, not 0, unlike most branches here.
                float v = ImageEffect.range(progress, 1.0f, 100.0f);
                r.pixel = v;
                r.setFloat(v, r.pixelLocation);
                break;
            }
            case 20: {
                PosterizeFilter r = (PosterizeFilter) e;
                // Unlike the other branches, the level count comes from ProgressMath.scale rather
                // than from range.
                float v = ProgressMath.scale(progress, 49, 100, 1);
                r.colorLevels = v;
                r.setFloat(v, r.colorLevelsLocation);
                break;
            }
            case 21: {
                SepiaFilter r = (SepiaFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.intensity = v;
                r.setFloat(v, r.intensityLocation);
                break;
            }
            case 22: {
                TransformFilter r = (TransformFilter) e;
                // integer arithmetic: the angle is truncated to whole degrees
                float angle = progress * 360 / 100;
                float[] m = new float[16];
                // Rotates about the z axis. For progress 33, 33 * 360 / 100 gives 118 degrees, and
                // progress 100 gives a full 360.
                Matrix.setRotateM(m, 0, angle, 0.0f, 0.0f, 1.0f);
                r.transform = m;
                // The matrix is sent to the shader through a task queued with runOnDraw rather
                // than written at once.
                r.runOnDraw(new UniformMatrixTask(r, r.transformLocation, m, 3));
                break;
            }
            case 23: {
                SaturationFilter r = (SaturationFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 2.0f);
                r.saturation = v;
                r.setFloat(v, r.saturationLocation);
                break;
            }
            case 24: {
                ContrastFilter r = (ContrastFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 2.0f);
                r.contrast = v;
                r.setFloat(v, r.contrastLocation);
                break;
            }
            case 25: {
                SharpenFilter r = (SharpenFilter) e;
                float v = ImageEffect.range(progress, -4.0f, 4.0f);
                r.sharpness = v;
                r.setFloat(v, r.sharpnessLocation);
                break;
            }
            case 26: {
                SobelEdgeFilter r = (SobelEdgeFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 5.0f);
                ((TextureSamplingFilter) r.filters.get(1)).setLineSize(v);
                break;
            }
            case 27: {
                SphereRefractionFilter r = (SphereRefractionFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.radius = v;
                r.setFloat(v, r.radiusLocation);
                break;
            }
            case 28: {
                GlassSphereFilter r = (GlassSphereFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 1.0f);
                r.radius = v;
                r.setFloat(v, r.radiusLocation);
                break;
            }
            // Handles type 29, the swirl filter, which is the only code with no case label of its
            // own.
            default: {
                SwirlFilter r = (SwirlFilter) e;
                float v = ImageEffect.range(progress, 0.0f, 2.0f);
                r.angle = v;
                r.setFloat(v, r.angleLocation);
                break;
            }
        }
    }
}
