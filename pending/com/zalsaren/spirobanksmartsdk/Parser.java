/*
 * Validates and decodes fixed-layout frames of at least 18 bytes coming from a Device. parse first
 * checks the checksum, then dispatches on the command byte data[1]. It reads big-endian 16-bit
 * words from fixed offsets and pushes them into Device through its setters and notifiers, so all
 * state lives in Device. Streamed curves and samples build up in Device over several calls until a
 * frame with bytes 2 and 3 both 0xFF marks the last one.
 */
package com.zalsaren.spirobanksmartsdk;

public class Parser {
    /**
     * Null frames and frames shorter than 18 bytes are rejected before any indexing. The check
     * sums bytes 0–16 as unsigned values and compares the low 8 bits with byte 17. For example, a
     * sum of 511 leaves 255, which as a byte is -1 and so matches a trailer of 0xFF. Bytes after
     * index 17 are not covered.
     */
    static boolean verifyChecksum(byte[] data) {
        if (data == null || data.length < 18)
            return false;
        int sum = 0;
        for (int i = 0; i <= 16; i++)
            sum += 0xFF & data[i];
        byte checksum = (byte) (sum % 256);
        return (checksum == data[17]);
    }

    /**
     * Returns null when the checksum fails, and Device is then left untouched. Otherwise it
     * returns the Code for the command byte, which is also null for bytes not listed in Code. Case
     * labels are signed byte values, so -48 is 0xD0 and -74 is 0xB6.
     */
    public static Code parse(Device device, byte[] data) {
        if (!verifyChecksum(data))
            return null;

        switch (data[1]) {
            case -48: {
                // Words are unsigned big-endian: the bytes 0x01 and 0x2C give 256 + 44 = 300.
                // Bytes 11 and 12 are not read in this case.
                int n0 = (0xFF & data[5]) * 256 + (0xFF & data[6]);
                int n1 = (0xFF & data[7]) * 256 + (0xFF & data[8]);
                int n2 = (0xFF & data[9]) * 256 + (0xFF & data[10]);
                int n3 = 256 * (0xFF & data[13]) + (0xFF & data[14]);
                int n4 = 256 * (0xFF & data[15]) + (0xFF & data[16]);
                device.initCurve(n0, n1, n2, n3, n4);
                break;
            }
            case -47: {
                // Model codes "4" and "6" use the flow-result layout; every other model code uses
                // the FVC layout.
                String model = device.getModel().getCode();
                if (model.equals("4") || model.equals("6"))
                    handleFlowResult(device, data);
                else
                    handleFvcResult(device, data);
                break;
            }
            case -46:
                handleFlowResult(device, data);
                break;
            case -45: {
                // Byte 4 counts bytes, not samples: a size of 6 yields words from bytes 5–6, 7–8
                // and 9–10. The i + 1 < data.length bound keeps a large count from reading past
                // the frame.
                int size = 0xFF & data[4];
                for (int i = 5; i < size + 5 && i + 1 < data.length; i += 2) {
                    int flowValue = (0xFF & data[i]) * 256 + (0xFF & data[i + 1]);
                    device.addCurvePoint(flowValue);
                }

                // The curve is published only on the frame marked last. The early return gives the
                // same Code that the end of the method would.
                boolean isLast = (data[2] == -1) & (data[3] == -1);
                if (isLast) {
                    device.publishResult();
                    Code flag;
                    flag = Code.fromValue(data[1]);
                    return flag;
                }
                break;
            }
            case 5:
                device.notifyPefDone();
                break;
            case 9:
            case 24:
                // For 0x09 and 0x18, the last frame only finishes the stream; no samples are read
                // from it.
                boolean isLast = (data[2] == -1) & (data[3] == -1);
                if (isLast) {
                    device.finishOximetry();
                    return Code.fromValue(data[1]);
                } else {
                    int size = 0xFF & data[4];
                    for (int i = 5; i < size + 5 && i + 1 < data.length; i += 2) {
                        int flowValue = (0xFF & data[i]) * 256 + (0xFF & data[i + 1]);
                        // Converts to signed two's complement: 0xFFFE is 65534, and minus 65536
                        // that gives -2.
                        if (flowValue >= 32768)
                            flowValue -= 65536;

                        if (data[1] == 24)
                            device.addFlowSample(flowValue);
                        else
                            device.addExhaledVolume(flowValue);
                    }
                }
                break;
            case 6:
                device.setSettled(true);
                break;
            case 11:
            case 12: {
                // addFlowValues always receives six entries. A size of 4 fills only values[0] and
                // values[1], leaving the rest at 0, and any words beyond six are ignored.
                int VALUES_NUM = 6;
                int[] values = new int[VALUES_NUM];
                int size = 0xFF & data[4];
                int j = 0;
                for (int i = 5; i < size + 5 && i + 1 < data.length && j < values.length; i += 2) {
                    int flowValue = (0xFF & data[i]) * 256 + (0xFF & data[i + 1]);
                    if (flowValue >= 32768)
                        flowValue -= 65536;
                    values[j++] = flowValue;
                }
                device.addFlowValues(values);
                break;
            }
            case 21:
                device.setSettled(false);
                break;
            case 27:
                device.finishOximetry();
                break;
            case 28:
                device.checkLowBattery();
                break;
            // Commands 0x31 to 0x35 share one layout: six unsigned words at bytes 5–16, passed in
            // order to a different Device setter for each command.
            case 49: {
                int n0 = 256 * (0xFF & data[5]) + (0xFF & (int) data[6]);
                int n1 = 256 * (0xFF & data[7]) + (0xFF & (int) data[8]);
                int n2 = 256 * (0xFF & data[9]) + (0xFF & (int) data[10]);
                int n3 = 256 * (0xFF & data[11]) + (0xFF & (int) data[12]);
                int n4 = 256 * (0xFF & data[13]) + (0xFF & (int) data[14]);
                int n5 = 256 * (0xFF & data[15]) + (0xFF & (int) data[16]);
                device.setCurveValues(n0, n1, n2, n3, n4, n5);
                break;
            }
            case 50: {
                int n0 = 256 * (0xFF & data[5]) + (0xFF & (int) data[6]);
                int n1 = 256 * (0xFF & data[7]) + (0xFF & (int) data[8]);
                int n2 = 256 * (0xFF & data[9]) + (0xFF & (int) data[10]);
                int n3 = 256 * (0xFF & data[11]) + (0xFF & (int) data[12]);
                int n4 = 256 * (0xFF & data[13]) + (0xFF & (int) data[14]);
                int n5 = 256 * (0xFF & data[15]) + (0xFF & (int) data[16]);
                device.setExtraResults(n0, n1, n2, n3, n4, n5);
                break;
            }
            case 51: {
                int n0 = 256 * (0xFF & data[5]) + (0xFF & (int) data[6]);
                int n1 = 256 * (0xFF & data[7]) + (0xFF & (int) data[8]);
                int n2 = 256 * (0xFF & data[9]) + (0xFF & (int) data[10]);
                int n3 = 256 * (0xFF & data[11]) + (0xFF & (int) data[12]);
                int n4 = 256 * (0xFF & data[13]) + (0xFF & (int) data[14]);
                int n5 = 256 * (0xFF & data[15]) + (0xFF & (int) data[16]);
                device.setPefParameters(n0, n1, n2, n3, n4, n5);
                break;
            }
            case 52: {
                int n0 = 256 * (0xFF & data[5]) + (0xFF & (int) data[6]);
                int n1 = 256 * (0xFF & data[7]) + (0xFF & (int) data[8]);
                int n2 = 256 * (0xFF & data[9]) + (0xFF & (int) data[10]);
                int n3 = 256 * (0xFF & data[11]) + (0xFF & (int) data[12]);
                int n4 = 256 * (0xFF & data[13]) + (0xFF & (int) data[14]);
                int n5 = 256 * (0xFF & data[15]) + (0xFF & (int) data[16]);
                device.setFvcParameters(n0, n1, n2, n3, n4, n5);
                break;
            }
            case 53: {
                int n0 = 256 * (0xFF & data[5]) + (0xFF & (int) data[6]);
                int n1 = 256 * (0xFF & data[7]) + (0xFF & (int) data[8]);
                int n2 = 256 * (0xFF & data[9]) + (0xFF & (int) data[10]);
                int n3 = 256 * (0xFF & data[11]) + (0xFF & (int) data[12]);
                int n4 = 256 * (0xFF & data[13]) + (0xFF & (int) data[14]);
                int n5 = 256 * (0xFF & data[15]) + (0xFF & (int) data[16]);
                device.setFef2575Parameters(n0, n1, n2, n3, n4, n5);
                break;
            }
            case 109: {
                int spo2 = 0xFF & data[5];
                int status = (0xFF & data[6]) * 256 + (0xFF & (int) data[7]);
                int bpm = 0xFF & data[14];
                Device.OximetryWarnings warnings = Device.OximetryWarnings.NoWarning;

                // Only one warning is reported. Bits are tested in this fixed order and the first
                // set bit wins, so byte 8 holding both 0x40 and 0x02 reports DefectiveSensor. Byte
                // 9 is consulted only when none of the tested byte 8 bits is set.
                if ((data[8] & 0x40) == 0x40)
                    warnings = Device.OximetryWarnings.DefectiveSensor;
                else if ((data[8] & 0x20) == 0x20)
                    warnings = Device.OximetryWarnings.BatteryLow;
                else if ((data[8] & 0x02) == 0x02)
                    warnings = Device.OximetryWarnings.NoFinger;
                else if ((data[8] & 0x04) == 0x04)
                    warnings = Device.OximetryWarnings.PulseSearching;
                else if ((data[8] & 0x01) == 0x01)
                    warnings = Device.OximetryWarnings.PulseSearchingTooLong;
                else if ((data[8] & 0x80) == 0x80)
                    warnings = Device.OximetryWarnings.LossOfPulse;
                else if ((data[8] & 0x10) == 0x10)
                    warnings = Device.OximetryWarnings.LowSignalQuality;
                else if ((data[9] & 0x02) == 0x02)
                    warnings = Device.OximetryWarnings.LowPerfusion;
                else if ((data[9] & 0x01) == 0x01)
                    warnings = Device.OximetryWarnings.ArtifactDetected;

                boolean isCurve = (data[8] & 0x08) == 0x08;
                device.reportOximetryValues(bpm, spo2, status, warnings, isCurve);
                break;
            }
            case 110: {
                int[] values = new int[5];

                values[0] = (0xFF & data[5]) * 256 + (0xFF & (int) data[6]);
                values[1] = (0xFF & data[7]) * 256 + (0xFF & (int) data[8]);
                values[2] = (0xFF & data[9]) * 256 + (0xFF & (int) data[10]);
                values[3] = (0xFF & data[11]) * 256 + (0xFF & (int) data[12]);
                values[4] = (0xFF & data[13]) * 256 + (0xFF & (int) data[14]);

                // This word is not checked here; it is handed to Device along with the five
                // samples from bytes 5–14.
                int checksum = (0xFF & data[15]) * 256 + (0xFF & (int) data[16]);
                device.addOximetrySamples(values, checksum);
                break;
            }
            case -74: {
                // Settled is set only when bytes 7–8 equal exactly 1; any other value, 0 included,
                // clears it.
                if ((0xFF & data[7]) * 256 + (0xFF & (int) data[8]) == 1)
                    device.setSettled(true);
                else
                    device.setSettled(false);
                break;
            }
        }

        return Code.fromValue(data[1]);
    }

    /**
     * The frame holds blow time, FEV1, FEV3, FEV6, FVC and PEF at bytes 5–16. BlowSample takes
     * blow time fourth, so the arguments must follow its constructor, not the frame order.
     */
    private static void handleFvcResult(Device device, byte[] bytes) {
        int blowTime = (0xFF & bytes[5]) * 256 + (0xFF & bytes[6]);
        int FEV1 = (0xFF & bytes[7]) * 256 + (0xFF & bytes[8]);
        int FEV3 = (0xFF & bytes[9]) * 256 + (0xFF & bytes[10]);
        int FEV6 = (0xFF & bytes[11]) * 256 + (0xFF & bytes[12]);
        int FVC = (0xFF & bytes[13]) * 256 + (0xFF & bytes[14]);

        int PEF = (0xFF & bytes[15]) * 256 + (0xFF & bytes[16]);

        device.reportEvent(new BlowSample(FEV1, FEV3, FEV6, blowTime, FVC, PEF));
    }

    /**
     * Reads PEF, FlowVT, total flow, blow time and time to PEF from bytes 5–14. DeviceStatus
     * receives them reordered, with FlowVT first.
     */
    private static void handleFlowResult(Device device, byte[] bytes) {
        int totalFlow = (0xFF & bytes[9]) * 256 + (0xFF & bytes[10]);
        int FlowVT = (0xFF & bytes[7]) * 256 + (0xFF & bytes[8]);
        int PEF = (0xFF & bytes[5]) * 256 + (0xFF & bytes[6]);
        int blowTime = (0xFF & bytes[11]) * 256 + (0xFF & bytes[12]);
        int timeToPEF = (0xFF & bytes[13]) * 256 + (0xFF & bytes[14]);

        device.reportStatus(new DeviceStatus(FlowVT, totalFlow, PEF, blowTime, timeToPEF));
    }

    /**
     * The byte casts store codes above 0x7F as negatives, matching the signed data[1] they are
     * compared with.
     */
    enum Code {
        FVC((byte) 0x09),
        PEF_FEV1((byte) 0x0B),
        TEST_FVC_PLUS((byte) 0x18),
        RESULT_FVC_OR_PEFFEV1((byte) 0xD1),
        RESULT_PEF_FEV1((byte) 0xD2),
        RESTART((byte) 0x1C),
        ESC((byte) 0x1B),
        TEST_STARTED((byte) 0x05),
        TEST_OXY((byte) 0x6D),
        OXY_CURVA((byte) 0x6E),
        TEST_FLOW_TIME((byte) 0x0C),
        INFO_FVC_LAST_RT_1_PLUS((byte) 0xD0),
        FVC_LAST_RT_2_P1((byte) 0x31),
        FVC_LAST_RT_2_P2((byte) 0x32),
        FVC_LAST_RT_2_P3((byte) 0x33),
        FVC_LAST_RT_2_P4((byte) 0x34),
        FVC_LAST_RT_2_P5((byte) 0x35),
        SPIRO_LAST_RT_VT((byte) 0xD3),
        ACK((byte) 0x06),
        NAK((byte) 0x15),
        ON_BLE((byte) 0xB6);

        byte code;

        Code(byte code) {
            this.code = code;
        }

        /**
         * Scans every constant linearly. Both the int argument and the byte field are
         * sign-extended, so a raw signed byte matches. Returns null when no constant has that
         * code.
         */
        private static Code fromValue(int value) {
            for (Code c : values()) {
                if (c.code == value) {
                    return c;
                }
            }
            return null;
        }
    }
}
