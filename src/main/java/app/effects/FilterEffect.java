/*
 * Adjusts one of four shader filters from an integer slider progress. The constructor overload
 * fixes a type code, and applyValue switches on that code to pick the cast and the uniform to
 * update. Each branch writes the new value into the filter's field and then sends it to the
 * shader, either directly with setFloat or by queuing a task with runOnDraw.
 */
package app.effects;

import app.filters.ConvolutionFilter;
import app.filters.ShaderFilter;
import app.filters.SobelThresholdFilter;
import app.filters.TextureSamplingFilter;
import app.filters.ThresholdEdgeFilter;
import app.filters.UniformMatrixTask;
import app.filters.VibranceFilter;
import app.filters.WhiteBalanceFilter;

public final class FilterEffect extends ImageEffect {
    /**
     * Set once by the constructor overload: 0 for convolution, 1 for threshold edge, 2 for
     * vibrance and 3 for white balance.
     */
    public final int type;

    public FilterEffect(ConvolutionFilter filter) {
        super(filter);
        this.type = 0;
    }

    public FilterEffect(ThresholdEdgeFilter filter) {
        super(filter);
        this.type = 1;
    }

    public FilterEffect(VibranceFilter filter) {
        super(filter);
        this.type = 2;
    }

    public FilterEffect(WhiteBalanceFilter filter) {
        super(filter);
        this.type = 3;
    }

    @Override
    public final void applyValue(int progress) {
        ShaderFilter e = this.filter;
        switch (type) {
            case 0: {
                ConvolutionFilter convolution = (ConvolutionFilter) e;
                // The kernel is a fixed nine-element array, so this branch ignores progress and
                // re-sends the same matrix on every call.
                convolution.kernel = new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f};
                convolution.runOnDraw(new UniformMatrixTask(convolution, convolution.kernelLocation, convolution.kernel, 2));
                break;
            }
            case 1: {
                ThresholdEdgeFilter group = (ThresholdEdgeFilter) e;
                float factor = ImageEffect.range(progress, 0.0f, 5.0f);
                ((TextureSamplingFilter) group.filters.get(1)).setLineSize(factor);
                SobelThresholdFilter thresholdFilter = (SobelThresholdFilter) group.filters.get(1);
                thresholdFilter.threshold = 0.9f;
                thresholdFilter.setFloat(thresholdFilter.threshold, thresholdFilter.thresholdLocation);
                break;
            }
            case 2: {
                VibranceFilter r = (VibranceFilter) e;
                float vibrance = ImageEffect.range(progress, -1.2f, 1.2f);
                r.vibrance = vibrance;
                // Until the filter reports initialized, only the field changes and no uniform
                // write is issued.
                if (r.initialized) {
                    r.setFloat(vibrance, r.vibranceLocation);
                }
                break;
            }
            // Handles type 3, the white balance filter, whose temperature is taken from progress
            // with bounds 2000 and 8000.
            default: {
                WhiteBalanceFilter r = (WhiteBalanceFilter) e;
                float temperature = ImageEffect.range(progress, 2000.0f, 8000.0f);
                r.setTemperature(temperature);
                break;
            }
        }
    }
}
