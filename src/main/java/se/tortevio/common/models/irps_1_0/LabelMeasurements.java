/*
 * Holds one label's measurements and the statistics computed over them. Lombok generates the
 * accessors, equals/hashCode and both constructors. getAckDistance compares two lists of readings:
 * it keys each list by transmitter address and sums squared amplitude differences over the union
 * of addresses. getAverageMeasurements collapses the stored list into one averaged Measurement per
 * address. It divides by numLoops when that exceeds the number of readings, so loops that produced
 * no reading for an address count as zero amplitude.
 */
package se.tortevio.common.models.irps_1_0;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleFunction;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelMeasurements {

    private String barcode;
    private ManualMeasurement manual;
    private ManualMeasurement device;
    /**
     * Starts empty only through the no-args constructor; the all-args constructor stores whatever
     * list it is given.
     */
    private List<Measurement> measurements = new LinkedList<>();
    private boolean fullSweep;
    private Collection<String> transmissionSubcells;
    private Integer numLoops;

    /*
    Euclidean distance between the amplitudes of two measurement lists, normalized by the
    number of transmitters; 100 when the lists share no transmitter.
     */
    public static double getAckDistance(List<Measurement> listA, List<Measurement> listB) {
        return getAckDistance(listA, listB, amplitude -> amplitude);
    }

    /**
     * The weight is applied to each amplitude before subtracting, so a non-linear weight changes
     * which differences dominate; the two-argument overload passes the identity.
     */
    public static double getAckDistance(List<Measurement> listA, List<Measurement> listB, DoubleFunction<Double> weight) {
        class CommonTrx {
            private int commonTrx = 0;

            private void incCommon() {
                commonTrx++;
            }
        }
        final CommonTrx commonTrx = new CommonTrx();

        // When an address appears more than once in a list, only its first amplitude is kept.
        Map<String, Float> aMap = listA.stream().collect(Collectors.toMap(
                Measurement::getTrxAddress,
                Measurement::getAmplitude,
                (first, second) -> first));

        Map<String, Float> bMap = listB.stream().collect(Collectors.toMap(
                Measurement::getTrxAddress,
                Measurement::getAmplitude,
                (first, second) -> first));

        // Adds addresses seen only in B with amplitude 0, so aMap ends up keyed by the union of
        // both lists and its size is the normaliser used below.
        bMap.forEach((trxAddress, amplitude) -> {
            if (!aMap.containsKey(trxAddress)) {
                aMap.put(trxAddress, 0.0f);
            }
        });

        double distance = Math.sqrt(aMap.entrySet().stream().mapToDouble((entry) -> {
            float amplitudeA = entry.getValue();
            Float amplitudeB = bMap.get(entry.getKey());
            // An address counts as common only if B has it and A's amplitude is non-zero;
            // addresses filled in from B alone have A at 0 and never count.
            if (amplitudeB == null) {
                amplitudeB = 0.0f;
            } else if (amplitudeA != 0) {
                commonTrx.incCommon();
            }
            // Example: A={x:3}, B={x:0,y:4} gives terms 9 and 16, a root of 5, and a result of
            // 5/√2 ≈ 3.54.
            return sqr(weight.apply(amplitudeA) - weight.apply(amplitudeB));
        }).sum());

        // Returns 100 as a fixed value when no common transmitter was found, not as a computed
        // distance.
        if (commonTrx.commonTrx == 0) {
            return 100.0;
        }
        double numTrx = aMap.size();
        return distance / Math.sqrt(numTrx);
    }

    private static double sqr(double value) {
        return value * value;
    }

    /**
     * Example: numLoops=3 and two readings of 2 and 4 for one address give 6/3=2, not 3. A null
     * numLoops divides by the reading count alone. The subcell and loopId of each result are null.
     */
    public List<Measurement> getAverageMeasurements() {
        Map<String, AverageMeasurement> averageMeasurementMap = measurements.stream().collect(Collectors.toMap(
                Measurement::getTrxAddress,
                (m) -> new AverageMeasurement(m.getAmplitude(), 1),
                (first, second) -> new AverageMeasurement(first.totalAck + second.totalAck, first.count + second.count)));

        return averageMeasurementMap.entrySet().stream().map((entry) -> {
            final int count = Math.max(entry.getValue().count, (numLoops == null ? 0 : numLoops));
            return new Measurement(entry.getKey(), null, entry.getValue().totalAck / count, null);
        }).collect(Collectors.toList());
    }

    /**
     * Running sum and count of the readings for one address; the merge function builds a new
     * instance rather than changing either input.
     */
    private class AverageMeasurement {
        public float totalAck;
        public int count;
        public AverageMeasurement(float totalAck, int count) {
            this.totalAck = totalAck;
            this.count = count;
        }
    }
}
