// Stand-in for Firebase Analytics' measurement service (measurement.MeasurementService in this code):
// its engine.
package measurement;

public final class MeasurementService {
    public final MeasurementEngine engine;

    public MeasurementService(MeasurementEngine engine) {
        this.engine = engine;
    }
}
