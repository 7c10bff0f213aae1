/*
 * Demonstrates the library in three steps. First, an ObjectLockImpl keyed by a string holds off a
 * second thread until the owner unlocks, and two nested locks are then dropped by clearLock.
 * Second, ACK distances are computed between two measurement lists, with and without an amplitude
 * weight, and a label's readings are averaged over its loop count. Third, a CalculationData is
 * written to JSON with Jackson and read back.
 */
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import se.tortevio.common.lock.ObjectLockImpl;
import se.tortevio.common.models.irps_1_0.CalculationData;
import se.tortevio.common.models.irps_1_0.LabelMeasurements;
import se.tortevio.common.models.irps_1_0.ManualMeasurement;
import se.tortevio.common.models.irps_1_0.Measurement;
import se.tortevio.common.models.irps_1_0.Position;
import se.tortevio.common.models.irps_1_0.Trx;

public class Example {
    public static void main(String[] args) throws Exception {
        ObjectLockImpl<String> storeLock = new ObjectLockImpl<>();
        storeLock.lock("store-1");
        Thread other = new Thread(() -> {
            storeLock.lock("store-1");
            System.out.println("second thread got the lock");
            storeLock.unlock("store-1");
        });
        other.start();
        // Gives the second thread time to start and block in lock, so the islocked check below
        // sees the key held.
        Thread.sleep(100);
        System.out.println("locked while held: " + storeLock.islocked("store-1"));
        storeLock.unlock("store-1");
        // Waiting for the second thread ensures it has also unlocked before the next islocked
        // check.
        other.join();
        System.out.println("locked after both unlocked: " + storeLock.islocked("store-1"));
        storeLock.lock("store-1");
        storeLock.lock("store-1");
        // The key is locked twice by this thread; LabelMeasurementsTest's companion
        // ObjectLockImplTest expects clearLock to free it whatever the count.
        storeLock.clearLock("store-1");
        System.out.println("locked after clearLock: " + storeLock.islocked("store-1"));

        List<Measurement> a = List.of(new Measurement("trx-1", "s1", 3f, 0));
        List<Measurement> b = List.of(new Measurement("trx-1", "s1", 0f, 0), new Measurement("trx-2", "s1", 4f, 0));
        // LabelMeasurementsTest expects exactly these lists to give 5/√2, about 3.54.
        System.out.println("ACK distance: " + LabelMeasurements.getAckDistance(a, b));
        System.out.println("ACK distance, square root weight: "
                + LabelMeasurements.getAckDistance(a, b, amplitude -> Math.sqrt(amplitude)));

        LabelMeasurements label = new LabelMeasurements("7312345678901", new ManualMeasurement(new Position(1.2, 0.4, 1.5)),
                null, List.of(new Measurement("trx-1", "s1", 8f, 0), new Measurement("trx-1", "s1", 6f, 2)),
                false, List.of("s1"), 4);
        // LabelMeasurementsTest expects 3.5 for amplitudes 8 and 6 over 4 loops, that is (8 + 6) /
        // 4.
        System.out.println("averages over 4 loops: " + label.getAverageMeasurements());

        CalculationData data = new CalculationData("calc-1", "store-1", System.currentTimeMillis(), List.of(label),
                List.of(new Trx("trx-1", "hw-1", "sw-1", new Position(0, 3, 2.5), 90, true)),
                null, null, false, null, null, null);
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(data);
        System.out.println("JSON: " + json);
        System.out.println("read back equal: " + data.equals(mapper.readValue(json, CalculationData.class)));
    }
}
