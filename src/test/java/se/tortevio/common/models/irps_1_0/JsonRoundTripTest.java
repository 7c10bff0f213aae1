/*
 * Checks that the irps_1_0 models come back unchanged after a Jackson write and read, judged by
 * their equals. Each top-level model is filled so that nested lists, enums and optional fields
 * carry non-default values.
 */
package se.tortevio.common.models.irps_1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class JsonRoundTripTest {

    private final ObjectMapper mapper = new ObjectMapper();

    private void assertRoundTrip(Object value) throws Exception {
        // Reading into value.getClass(), the runtime class, lets this one helper serve every model
        // type.
        assertEquals(value, mapper.readValue(mapper.writeValueAsString(value), value.getClass()));
    }

    @Test
    void modelsReadBackEqualToWhatWasWritten() throws Exception {
        Position position = new Position(1.5, 2.0, 0.25);
        Trx trx = new Trx("trx-1", "hw", "sw", new Position(0, 3, 2.5), 90.0, true);
        List<Measurement> measurements = List.of(new Measurement("trx-1", "s1", 12.5f, 0),
                new Measurement("trx-1", "s1", 10.0f, 1));
        LabelMeasurements label = new LabelMeasurements("1234", new ManualMeasurement(position),
                new ManualMeasurement(new Position(1.4, 2.1, 0.3)), measurements, true, List.of("s1"), 2);
        // All eleven arguments are non-null here, so no field can pass only because it stayed null
        // on both sides.
        assertRoundTrip(new CalculationData("calc-1", "store-1", 1700000000000L, List.of(label), List.of(trx),
                List.of(new Subcell("s1", true, false, List.of("trx-1"))), List.of("old"), true, "1.0", 1L, 2L));

        assertRoundTrip(new CalculationResponse(Status.COMPLETED, List.of(new LabelPosition("1234", position)),
                List.of(new LabelMeasurementRequest("5678", List.of("s1")))));
        assertRoundTrip(new StoreFingerprint(List.of(new FingerprintMeasurements("1234",
                new ManualMeasurement(position), measurements, 0.5, 0.2, FingerprintStatus.GHOST)), List.of(trx)));
        // The two trees are parsed JsonNode values, so this checks that free-form JSON objects
        // survive nested inside a model.
        assertRoundTrip(new AlgorithmDescription("nearest",
                mapper.readTree("{\"type\":\"object\",\"properties\":{\"k\":{\"type\":\"integer\"}}}"),
                mapper.readTree("{\"k\":3}")));
    }
}
