package app.filters;

/** White balance; temperature is in kelvin, the shader takes its offset from 5000. */
public class WhiteBalanceFilter extends ShaderFilter {
    public float temperature;
    public int temperatureLocation;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        // 6500 K gives 0.09 and 4000 K gives -0.4; the slope is steeper below 5000.
        setFloat(temperature < 5000 ? 0.0004f * (temperature - 5000) : 0.00006f * (temperature - 5000), temperatureLocation);
    }
}
