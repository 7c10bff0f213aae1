/*
 * Checks LabelMeasurements.getAckDistance and getAverageMeasurements on small hand-made lists. The
 * helper m puts every reading in subcell s1 at loop 0, so only the transmitter and amplitude vary
 * between readings.
 */
package se.tortevio.common.models.irps_1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class LabelMeasurementsTest {

    private static Measurement m(String trxAddress, float amplitude) {
        return new Measurement(trxAddress, "s1", amplitude, 0);
    }

    @Test
    void ackDistanceOfTheCommentsExample() {
        // 5/√2 is about 3.5355; the tolerance allows for floating-point rounding.
        assertEquals(5 / Math.sqrt(2), LabelMeasurements.getAckDistance(List.of(m("t1", 3)),
                List.of(m("t1", 0), m("t2", 4))), 1e-9);
    }

    @Test
    void ackDistanceIs100WithoutACommonTransmitterThatIsNonZeroInTheFirstList() {
        // The second case shares t1, but its amplitude in the first list is 0, so it still yields
        // 100.
        assertEquals(100.0, LabelMeasurements.getAckDistance(List.of(m("t1", 3)), List.of(m("t2", 4))));
        assertEquals(100.0, LabelMeasurements.getAckDistance(List.of(m("t1", 0)), List.of(m("t1", 5))));
    }

    @Test
    void ackDistanceAppliesTheWeightToEachAmplitude() {
        // With the sqrt weight, 9 becomes 3 and 4 becomes 2, giving a distance of 1.
        assertEquals(1.0, LabelMeasurements.getAckDistance(List.of(m("t1", 9)), List.of(m("t1", 4)), Math::sqrt), 1e-9);
    }

    @Test
    void ackDistanceKeepsTheFirstAmplitudeOfARepeatedTransmitter() {
        // t1 appears as 3 and then 7; a distance of 0 from t1 at 3 shows the 3 is the one used.
        assertEquals(0.0, LabelMeasurements.getAckDistance(List.of(m("t1", 3), m("t1", 7)), List.of(m("t1", 3))));
    }

    private static LabelMeasurements label(Integer numLoops) {
        return new LabelMeasurements("1234", null, null, List.of(m("t1", 8), m("t1", 6)), false, null, numLoops);
    }

    @Test
    void averageCountsLoopsWithoutAReadingAsZeroAndCarriesNoSubcellOrLoopId() {
        // With 4 loops and two readings, (8 + 6) / 4 = 3.5, so the two loops without a reading
        // count as zero.
        assertEquals(List.of(new Measurement("t1", null, 3.5f, null)), label(4).getAverageMeasurements());
    }

    @Test
    void averageWithoutNumLoopsIsThePlainMean() {
        // With no loop count, the mean is taken over the readings only: (8 + 6) / 2 = 7.
        assertEquals(List.of(new Measurement("t1", null, 7f, null)), label(null).getAverageMeasurements());
    }
}
