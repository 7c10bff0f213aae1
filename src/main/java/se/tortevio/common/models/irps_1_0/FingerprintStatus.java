/*
 * Three fingerprint outcomes; a FingerprintMeasurements instance can carry one as
 * fingerprintStatus.
 */
package se.tortevio.common.models.irps_1_0;

public enum FingerprintStatus {
    OK,
    GHOST,
    ERROR
}
