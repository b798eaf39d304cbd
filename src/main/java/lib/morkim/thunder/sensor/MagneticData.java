/*
 * Sensor data that holds one integer bearing and nothing more.
 */
package lib.morkim.thunder.sensor;

public class MagneticData extends SensorData {
    
    public int bearing;
}
