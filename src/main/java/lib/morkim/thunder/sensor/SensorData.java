/*
 * Empty base type extended by MagneticData and SimulationSensor.Data.
 */
package lib.morkim.thunder.sensor;

public class SensorData {
}
