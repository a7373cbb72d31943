/*
 * Tracks one connected device's fixed identity and the state of the test currently running on it.
 * startTest picks a start command by test type and model code, sends it through DeviceManager, and
 * prepares the buffers that the package-level add and set methods fill as data arrives. Flow-time
 * and oximetry samples go into queues that Timer threads drain at a steady rate, with both sides
 * synchronized on the queue. Spirometry results are built in order: initCurve creates the
 * TestResult, the set methods fill scaled fields, and publishResult derives ratios and delivers
 * the result.
 */
package com.zalsaren.spirobanksmartsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import curve.BlowEntry;
import curve.CurvePoint;

public class Device {

    private final String batteryVoltage;
    private final String serialNumber;
    private final String hardwareRevision;
    private final int sampleIntervalMs;
    private final DeviceInfo model;
    /**
     * Filtered oximetry values kept only to compute the display bounds; trimming keeps it at no
     * more than 150 entries.
     */
    ArrayList<Double> pefHistory;
    /**
     * Queue of filtered oximetry values waiting for the drain timer; access is synchronized on the
     * list because the timer thread removes from it.
     */
    ArrayList<Double> oxiValues;
    /**
     * Queue of raw flow-time values, drained one per timer tick and guarded the same way.
     */
    ArrayList<Integer> flowValues;
    DeviceListener listener;
    /**
     * True when the next flow sample begins a new effort; addFlowSample then resets the volume and
     * sample list, and both add methods clear the flag.
     */
    private boolean sampleStart;
    private int mode;
    /**
     * Watchdog that stops an FvcPlus test when no positive flow arrives in time.
     */
    private TaskRunner.BackgroundTask timeoutScheduler;
    private TestType testType;
    /**
     * Running sum of the sample interval in seconds, added for non-negative flow and subtracted
     * for negative flow.
     */
    private float exhaledVolume;
    private boolean connected;
    private ArrayList<Integer> pulseRates;
    private ArrayList<Integer> spo2Values;
    Timer oxiTimer;
    TimerTask oxiTask;
    private boolean oxiRunning = false;
    /**
     * Samples of the current FvcPlus effort, later turned into the blow curve by setCurveValues;
     * only startTest for FvcPlus creates this list.
     */
    List<BlowEntry> flowSamples;
    Timer flowTimer;
    TimerTask flowTask;
    private boolean flowRunning = false;
    FirFilter oximeter;
    private TestResult result;
    private DeviceNotifier testSession;
    /**
     * Display range sent with each oximetry sample; starts at plus and minus 3000 and is adapted
     * by addOximetrySamples.
     */
    private int upperBound = 3000;
    private int lowerBound = -3000;
    /**
     * Counts oximetry packets until settled; queued samples stay zero until it passes 30, and the
     * drain timer is retuned at 50.
     */
    private int sampleCount = 0;
    private boolean settled = false;
    /**
     * Lets notifyPefDone treat the first completion of a PefFev1 test differently from later ones.
     */
    private boolean firstEffort;

    /**
     * Default constructor. This class could only be initiated by a DeviceManager instance and it
     * is not exposed in the public API.
     */
    Device(DeviceInfo name, int sampleInterval, String batteryVoltage, String serialNumber, String hardwareRevision) {
        this.model = name;
        this.sampleIntervalMs = sampleInterval;
        this.batteryVoltage = batteryVoltage;
        this.serialNumber = serialNumber;
        this.hardwareRevision = hardwareRevision;
        this.sampleStart = true;
        this.firstEffort = true;
        // These lists exist from the start so reportOximetryValues can add to them before an Oxi
        // test replaces them.
        this.pulseRates = new ArrayList<>();
        this.spo2Values = new ArrayList<>();
    }

    /**
     * Cancels the pending watchdog, if any, and clears the field so a later test arms its own.
     */
    private void cancelTimeout() {
        if (timeoutScheduler != null) {
            timeoutScheduler.cancel(true);
            timeoutScheduler = null;
        }
    }

    /**
     * Marks a new effort, blocks the calling thread for up to 100 ms on this object's monitor,
     * then reports the device as connected.
     */
    private void signalReady() {
        sampleStart = true;
        try {
            synchronized (this) {
                this.wait(100);
            }
        } catch (Exception e) {
        }
        if (listener != null) {
            listener.onDeviceConnected(this);
        }
    }

    /**
     * After a 100 ms pause, reports the device as disconnected when the parsed battery voltage is
     * below 3.6 for model code "4", or below 2.8 for codes "5", "1" and "2".
     */
    private void checkBattery() {
        if (this.getModel().getCode().equals("4") && (Float.parseFloat(getBatteryVoltage()) < 3.6f)) {
            try { synchronized(this) { this.wait(100); }        } catch (Exception e) {        }
            if (listener != null) listener.onDeviceDisconnected(this);
        }
        if ( (this.getModel().getCode().equals("5") || this.getModel().getCode().equals("1") || this.getModel().getCode().equals("2")) && (Float.parseFloat(getBatteryVoltage()) < 2.8f)) {
            try { synchronized(this) { this.wait(100); }        } catch (Exception e) {        }
            if (listener != null) listener.onDeviceDisconnected(this);
        }
    }

    public enum TestType {
        PefFev1, Fvc, Oxi, FT_Monitor, FvcPlus
    }

    public enum OximetryWarnings {
        NoWarning, DefectiveSensor, BatteryLow, NoFinger, PulseSearching,PulseSearchingTooLong,
        LossOfPulse,LowSignalQuality,LowPerfusion,ArtifactDetected
    }

    public enum UpdateStatus {
        UpdateOFF, UpdateInProgress, UpdateError, UpdateComplete
    }

    public enum TurbineType {
        reusable, disposable;

        /**
         * Encodes the turbine as the byte sent with each start command: reusable 0, disposable 1;
         * the final return only satisfies the compiler.
         */
        public byte toProtocolByte() {
            switch (this) {
                case reusable:
                    return 0;
                case disposable:
                    return 1;
            }
            return 0;
        }
    }

    /**
     * Stores fixed-point protocol integers into the result, each with its own divisor, so 345 over
     * 100 gives 3.45; initCurve must have created the result first. flowAt set here is recomputed
     * by publishResult.
     */
    void setPefParameters(int fev1FvcRatio, int pefRate, int time, int plateau, int fev6, int pefFlow) {
        this.result.setPefMax(pefRate / 100f);
        this.result.setFev1Peak(fev1FvcRatio / 100f);
        this.result.setVolumeAt(time / 100f);
        this.result.setFlowAt(plateau / 10f);
        this.result.setTimeFlow(fev6 / 100f);
        this.result.setEndFlow(pefFlow / 100f);
    }

    /**
     * Same scheme as setPefParameters, mixing divisors of 10 and 100; startFlow, fvcFlow and
     * fvcRate set here are recomputed by publishResult.
     */
    void setFvcParameters(int fev1FvcRatio, int pefRate, int time, int plateau, int fev6, int pefFlow) {
        this.result.setStartFlow(fev1FvcRatio / 10f);
        this.result.setPeakVolume(pefRate / 100f);
        this.result.setFvcPeak((time / 100f));
        this.result.setFvcFlow(plateau / 10f);
        this.result.setFvcTime(fev6 / 100f);
        this.result.setFvcRate(pefFlow / 10f);
    }

    /**
     * Scaled like the other setters; fev1Volume set here is replaced by publishResult.
     */
    void setFef2575Parameters(int fev1fvcRatio, int pefRate, int exhaledVolume, int fev25, int fev50, int fev75) {
        this.result.setPefFlow(fev1fvcRatio / 100f);
        this.result.setFev1Volume(pefRate / 10f);
        this.result.setFvcVolume(exhaledVolume / 100f);
        this.result.setFef25(fev25 / 100f);
        this.result.setFef50(fev50 / 100f);
        this.result.setFef75(fev75 / 100f);
    }

    /**
     * Starts a fresh result whose curve is seeded with a (0, 0) point, and drops the first
     * indexSkip entries of flowSamples so setCurveValues sees only the rest; flowSamples must hold
     * at least that many.
     */
    void initCurve(int fev1Ratio, int pefRate, int exhaledVolume, int curveCount, int indexSkip) {
        this.result = new TestResult();
        this.result.getFlowSamples().add(new CurvePoint(0,0));
        this.result.setSensorType(fev1Ratio);
        this.result.setSampleCount(curveCount);
        for (int i = 0; i < indexSkip; i++) {
            this.flowSamples.remove(0);
        }
    }

    /**
     * The second coordinate is the list size before adding, divided by 10; after the seed point, a
     * first call with velocity 250 adds (2.5, 0.1) and the next gets 0.2.
     */
    void addCurvePoint(int velocity) {
        int len = this.result.getFlowSamples().size() ;
        this.result.getFlowSamples().add( new CurvePoint(velocity / 100f, (len) / 10f)) ;
    }

    void notifyProgress(float percent, UpdateStatus status, String error) {
        if (this.listener != null) {
            this.listener.onUpdate(percent, status, error);
        }
    }

    /**
     * Sends a command to the SmartOne or SpiroOne OXI device to begin a test. This is a non blocking call
     *
     * @param context
     * @param type          {@link Device.TestType#PefFev1} for PEF-FEV1 test,
     *                      <br/>{@link Device.TestType#Fvc} for FVC test without curve display,
     *                      <br/>{@link Device.TestType#FvcPlus} for FVC test with curve display,
     *                      <br/>{@link Device.TestType#Oxi} for Oxi test
     *                      <br/>{@link Device.TestType#FT_Monitor} for Flow Time test
     * @param turbineType   type of turbine reusable or disposable
     * @param timeout       test timeout in seconds
     */
    public void startTest(Context context, final TestType type, Device.TurbineType turbineType, byte timeout) {
        // Each new test restarts the first-effort handling in notifyPefDone.
        firstEffort = true;
        // A fresh notifier per test; finishOximetry and publishResult call notifyOnce on it.
        this.testSession = new DeviceNotifier(this);
        switch (type) {
            case PefFev1:
                testType = TestType.PefFev1;
                // Model codes "4" and "6" take a different start command from the other models.
                if (this.getModel().getCode().equals("4") || this.getModel().getCode().equals("6")) {
                    DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.COD_START_PefFev1_09, timeout, turbineType.toProtocolByte());
                } else
                    DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.COD_START_PefFev1_0B, timeout, turbineType.toProtocolByte());
                this.checkBattery();
                break;
            case Fvc:
                // These two models do not run this test; the listener gets onTestFinished instead
                // of a start command.
                if (this.getModel().getCode().equals("4") || this.getModel().getCode().equals("6")) {
                    this.notifyUnsupported();
                    break;
                }
                testType = TestType.Fvc;
                DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.COD_START_Fvc, timeout, turbineType.toProtocolByte());
                this.checkBattery();
                break;
            case Oxi:
                if (this.getModel().getCode().equals("6") || this.getModel().getCode().equals("7")) {
                    // Any drain timer from a previous run is cancelled before new ones are built;
                    // the new timer is only scheduled by the first addOximetrySamples call.
                    stopOxiMonitor();
                    this.oxiTimer = new Timer();
                    this.oxiTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the timer thread: hands the oldest queued value and the
                            // current bounds to the listener, then removes it, doing nothing while
                            // the queue is empty.
                            synchronized (oxiValues) {
                                if (oxiValues.size() == 0)
                                    return;
                                if (oxiValues.get(0) != null)
                                    if (Device.this.listener != null)
                                        Device.this.listener.onFlowSample(oxiValues.get(0), lowerBound, upperBound);
                                oxiValues.remove(0);
                            }

                        }
                    };
                    // Buffers, filter and bounds are all rebuilt here because addOximetrySamples
                    // reads them on every packet.
                    this.pulseRates = new ArrayList<Integer>();
                    this.spo2Values = new ArrayList<Integer>();
                    this.pefHistory = new ArrayList<Double>();
                    this.oxiValues = new ArrayList<>();
                    this.oximeter = new FirFilter(FirFilter.defaultCoefficients);
                    this.sampleCount = 0;
                    this.settled = false;
                    this.upperBound = 3000;
                    this.lowerBound = -3000;
                    this.pulseRates.clear();
                    this.spo2Values.clear();
                    testType = TestType.Oxi;
                    DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.COD_START_Oxi, timeout, turbineType.toProtocolByte());
                } else this.notifyUnsupported();
                break;
            case FT_Monitor:
                if (this.getModel().getCode().equals("5")) {
                    stopFlowMonitor();
                    flowTimer = new Timer();
                    flowTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Each tick sends the oldest flow value to the listener, smoothed with
                            // the preceding values, and then drops it.
                            synchronized (flowValues) {
                                if (flowValues.size() == 0)
                                    return;
                                if (flowValues.get(0) != null) {
                                    if (listener != null)
                                        listener.onFlow(smooth(flowValues.get(0), 6, false));
                                }
                                flowValues.remove(0);
                            }
                        }
                    };
                    // The queue is replaced and the smoothing window cleared before the command,
                    // so the test starts with no stale values; the timer starts with the first
                    // addFlowValues call.
                    flowValues = new ArrayList<>();
                    smooth(0,0,true);
                    DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.Cod_TEST_FLOW_TIME, timeout, turbineType.toProtocolByte());
                } else
                    notifyUnsupported();
                break;
            case FvcPlus:
                if (!this.getModel().getCode().equals("4") && !this.getModel().getCode().equals("6")) {
                    cancelTimeout();
                    int argument;
                    // Watchdog delay in ms: zero means 15000, otherwise seconds times 1000, so a
                    // timeout of 20 gives 20000; if it fires before addFlowSample sees positive
                    // flow, stopTest ends the test.
                    if (timeout == 0) {
                        argument = 15000;
                    } else {
                        argument = timeout * 1000;
                    }
                    this.timeoutScheduler = TaskRunner.runDelayed(argument, new TaskRunner.DelayedAction() {
                        @Override
                        public void execute() {
                            stopTest(context);
                        }
                    });
                    // New sample list for this effort; addFlowSample, initCurve and setCurveValues
                    // all depend on it.
                    this.flowSamples = new ArrayList<BlowEntry>();
                    this.testType = TestType.FvcPlus;
                    DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.Cod_TEST_FVC_PLUS, timeout, turbineType.toProtocolByte());
                    this.checkBattery();
                } else this.notifyUnsupported();
                break;
        }
    }

    /**
     * Sends a command to SmartOne or SpiroOne to stop a test. This is a non blocking call
     */
    public void stopTest(Context context) {
        // Sends the stop command with zero arguments; for FvcPlus it also cancels the watchdog and
        // runs finishOximetry, which for this test type only signals the session notifier.
        DeviceManager.getInstance(context).sendCommand(DeviceManager.Command.cod_STOP_TEST, (byte) 0, (byte) 0);
        if (this.testType == TestType.FvcPlus) {
            cancelTimeout();
            finishOximetry();
        }
    }

    /**
     * Cancels the flow drain timer, clears the running flag that addFlowValues checks before
     * scheduling, and empties the smoothing window.
     */
    void stopFlowMonitor() {
        this.flowRunning = false;
        if (flowTimer != null) {
            flowTimer.purge();
            flowTimer.cancel();
            flowTimer = null;
        }
        smooth(0,0,true);
    }

    /**
     * Cancels the oximetry drain timer and clears the running flag checked by addOximetrySamples.
     */
    void stopOxiMonitor() {
        this.oxiRunning = false;
        if (oxiTimer != null) {
            oxiTimer.purge();
            oxiTimer.cancel();
            oxiTimer = null;
        }
    }

    /**
     * With the thresholds of checkBattery, a low battery on model "4" signals readiness in any
     * test, while codes "5", "1" and "2" do so only during PefFev1.
     */
    void checkLowBattery() {
        if (this.getModel().getCode().equals("4") && (Float.parseFloat(getBatteryVoltage()) < 3.6f)) {
            signalReady();
        }
        if ((this.getModel().getCode().equals("5") || this.getModel().getCode().equals("1") || this.getModel().getCode().equals("2")) && (Float.parseFloat(getBatteryVoltage()) < 2.8f)) {
            if (testType == TestType.PefFev1)
                signalReady();
        }
    }

    /**
     * Ends an effort: in PefFev1 the first call after startTest reports disconnected and later
     * ones report connected; other test types report disconnected.
     */
    void notifyPefDone() {
        sampleStart = true;
        if (testType == TestType.PefFev1) {
            if (firstEffort) {
                firstEffort = false;
                if (listener != null) listener.onDeviceDisconnected(this);
                return;
            } else {
                if (listener != null) listener.onDeviceConnected(this);
                return;
            }
        }
        if (listener != null)
            listener.onDeviceDisconnected(this);
    }

    /**
     * For an Oxi test, stops the drain timer and, if any pulse rate was recorded, sends a summary
     * of both lists and empties them; the session notifier is signalled for every test type.
     */
    void finishOximetry() {
        sampleStart = true;
        if (this.testType == TestType.Oxi) {
            this.stopOxiMonitor();
            if (!pulseRates.isEmpty()) {
                float pulseAverage = average(this.pulseRates);
                int pulseMax = maxOf(this.pulseRates);
                int pulseMin = minOf(this.pulseRates);
                float spo2Average = average(this.spo2Values);
                int spo2Max = maxOf(this.spo2Values);
                int spo2Min = minOf(this.spo2Values);
                this.pulseRates.clear();
                this.spo2Values.clear();
                if (listener != null) {
                    listener.onOximetryResult(new OximetryResult(pulseAverage, pulseMax, pulseMin, spo2Average, spo2Max, spo2Min));
                }
            }
        }
        if (this.testSession != null)
            this.testSession.notifyOnce();
    }

    /**
     * Averages only positive entries and rounds to one decimal: 97, 98, 98 gives 293 / 3 = 97.67,
     * times 10 rounds to 977, so 97.7.
     */
    float average(List<Integer> values) {
        float sum = 0;
        int count = 0;
        for (int i : values) {
            if (i > 0) {
                sum += i;
                count++;
            }
        }
        return Math.round((float) sum / count * 10) / 10f;
    }

    void notifyUnsupported() {
        if (this.listener != null) this.listener.onTestFinished();

    }

    TestType getTestType() {
        return this.testType;
    }

    /**
     * On the first packet, starts the 10 ms drain timer that startTest FT_Monitor set up, then
     * queues the first six entries of the packet.
     */
    void addFlowValues(int[] values) {
        if (flowRunning == false) {
            this.flowTimer.scheduleAtFixedRate(this.flowTask, 0, 10);
            flowRunning = true;
        }
        // each packet carries six flow values
        for (int i = 0; i < 6; i++) {
            synchronized (this.flowValues) {
                this.flowValues.add(values[i]);
            }
        }
    }

    /**
     * Each sample moves the volume by one interval in seconds, so with 10 ms samples, 50
     * non-negative ones give 0.5, reported to the listener as 50. Positive flow disarms the
     * watchdog.
     */
    void addFlowSample(float velocity) {
        if (this.sampleStart) {
            this.exhaledVolume = 0;
            this.flowSamples.clear();
        }
        float time = (float) this.sampleIntervalMs / 1000f;
        if (velocity >= 0) {
            this.exhaledVolume += time;
        } else {
            this.exhaledVolume -= time;
        }
        this.flowSamples.add(new BlowEntry(velocity / 100f, 0));
        if (this.listener != null)
            this.listener.onMeasurement(this, velocity, this.exhaledVolume * 100f, this.sampleStart, this.sampleIntervalMs);
        if (velocity > 0) {
            cancelTimeout();
        }
        this.sampleStart = false;
    }

    /**
     * Forwards a device-computed volume and marks the effort as started.
     */
    void addExhaledVolume(float exhaledVolume) {
        if (this.listener != null) {
            this.listener.onProgress(this, exhaledVolume, sampleIntervalMs, sampleStart);
        }
        this.sampleStart = false;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public DeviceInfo getModel() {
        return model;
    }

    /**
     * Returns 0 for an empty list or one with no positive value.
     */
    int maxOf(List<Integer> values) {
        int max = 0;
        for (int i : values) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    /**
     * Returns 0 for null or empty input; otherwise the smallest entry, or 500 when no entry is
     * below 500.
     */
    int minOf(List<Integer> values) {
        if ( values == null || values.size() == 0)
            return 0;
        int min = 500;
        for (int i : values) {
            if (i < min) {
                min = i;
            }
        }
        return min;
    }

    List<Integer> smoothWindow;

    /**
     * Moving average: the new value is added and the oldest dropped once the size reaches
     * windowWidth, so width 6 keeps five values. After a reset, 10 then 20 return 10 then 15; the
     * integer division truncates.
     */
    int smooth(int currentSpeed, int windowWidth, boolean reset) {
        if (smoothWindow == null)
            smoothWindow = new ArrayList<>();
        int avg = 0;

        // A reset clears the window and returns 0 without adding the value.
        if (reset) {
            smoothWindow.clear();
            return avg;
        }

        smoothWindow.add(currentSpeed);
        if (smoothWindow.size() >= windowWidth) {
            smoothWindow.remove(0);
        }

        long sum = 0;
        int count = 0;

        for (int i : smoothWindow) {
            sum += i;
            count++;
        }
        avg = (int) (sum / count);
        return avg;
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    // Filters the incoming samples, queues them for display and adapts the display bounds.
    void addOximetrySamples(int[] values, int frequency) {
        // Packets are counted only until settled, so the count stops at 51.
        if (!settled)
            sampleCount++;
        // Each packet carries five samples, each run through the FIR filter; queued values stay 0
        // until more than 30 packets have arrived, while the history always gets the filtered
        // value.
        for (int i = 0; i < 5; i++) {
            double filteredOxi = this.oximeter.filter(values[i]);
            pefHistory.add(filteredOxi);
            double oxiValue;
            if (sampleCount > 30)
                oxiValue = filteredOxi;
            else
                oxiValue = 0;
            synchronized (oxiValues) {
                oxiValues.add(oxiValue);
            }
        }
        // With five entries per packet, the bounds are recomputed every second packet. The margin
        // is 30% of the spread: max 1000 and min 0 give 300, so bounds of 1300 and -300.
        if ((pefHistory.size() % 10) == 0) {
            double maxPef = 0;
            double minPef = 67000;
            for (Double pef : pefHistory) {
                if (pef > maxPef)
                    maxPef = pef;
            }
            for (Double pef : pefHistory) {
                if (pef < minPef)
                    minPef = pef;
            }
            int range = (int) (0.3 * (maxPef - minPef));
            // For the first packets the bounds follow the data directly; later a bound moves only
            // when the data crosses it or leaves more than one margin of slack on that side.
            if (sampleCount < 10) {
                upperBound = (int) (maxPef + range);
                lowerBound = (int) (minPef - range);
            } else {
                if (maxPef > upperBound)
                    upperBound = (int) (maxPef + range);
                if (maxPef < upperBound - range)
                    upperBound = (int) (maxPef + range);
                if (minPef < lowerBound)
                    lowerBound = (int) (minPef - range);
                if (minPef > lowerBound + range)
                    lowerBound = (int) (minPef - range);
            }
            // Dropping the oldest ten on reaching 150 keeps the history between 140 and 150
            // entries.
            if (pefHistory.size() >= 150) {
                for (int i = 0; i < 10; i++)
                    pefHistory.remove(0);
            }
        }
        // The first packet starts the 19 ms drain timer created in startTest.
        if (oxiRunning == false) {
            this.oxiTimer.scheduleAtFixedRate(this.oxiTask, 0, 19);
            settled = false;
            oxiRunning = true;
        }
        // At the 50th packet the drain timer is replaced by one whose period is frequency / 50,
        // truncated to whole ms, so 1000 gives 20 ms; settled stops the count, so this runs once
        // per test.
        if (sampleCount == 50) {
            settled = true;
            sampleCount = 51;
            if (oxiTimer != null) {
                oxiTimer.purge();
                oxiTimer.cancel();
                oxiTimer = null;
            }
            oxiTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (oxiValues) {
                        if (oxiValues.size() == 0)
                            return;
                        if (oxiValues.get(0) != null)
                            if (Device.this.listener != null)
                                Device.this.listener.onFlowSample(oxiValues.get(0), Device.this.lowerBound, Device.this.upperBound);
                        oxiValues.remove(0);
                    }
                }
            };
            oxiTimer = new Timer();
            oxiTimer.scheduleAtFixedRate(oxiTask, 0, (int) (frequency / 50.));
        }
    }

    /**
     * Positive pulse and SpO2 values are kept for the final summary only when the reading is
     * flagged valid; the listener gets every reading.
     */
    void reportOximetryValues(int mode, int distalPulse, int distalSpo2, Device.OximetryWarnings warnings, boolean validPulseAndSpo2) {
        if (validPulseAndSpo2) {
            if (distalPulse > 0)
                this.pulseRates.add(distalPulse);
            if (distalSpo2 > 0)
                this.spo2Values.add(distalSpo2);
        }
        if (this.listener != null)
            this.listener.onOximetryResult(mode, distalPulse, distalSpo2, warnings, validPulseAndSpo2);
    }

    void reportEvent(DeviceEvent event) {
        if (this.listener != null)
            this.listener.onFvcResult(event);
    }

    void reportStatus(DeviceStatus status) {
        if (this.listener != null)
            this.listener.onFlowResult(status);
    }

    /**
     * Derives ratios from values set earlier, so it must follow the set methods, and overwrites
     * several fields they filled; for example fev1Peak 3.0 over volumeAt 4.0 gives 75, or 0 when
     * volumeAt is 0. It then delivers the result and signals the session notifier.
     */
    void publishResult() {
        try {
            this.result.setPefRatio(this.result.getPefRate() / this.result.getFev6() * 100f);
            this.result.setFefPeak((this.result.getFev6() / this.result.getFev1Ratio()) * 100f);
            this.result.setFlowAt((this.result.getVolumeAt() != 0) ? (this.result.getFev1Peak() / this.result.getVolumeAt()) * 100f : 0 );
            this.result.setStartFlow((this.result.getEndFlow() / this.result.getFev1Ratio()) * 100f);
            this.result.setFvcFlow((this.result.getFvcPeak() / this.result.getFev1Ratio()) * 100f);
            this.result.setFvcRate((this.result.getFvcTime() / this.result.getFev1Ratio()) * 100f);
            this.result.setFev1Volume((this.result.getPefFlow() / this.result.getFev1Ratio()) * 100f);
        } catch (Exception e) { }
        if (this.listener != null)
            this.listener.onTestResult(this.result);
        if (this.testSession != null)
            this.testSession.notifyOnce();
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    void setSettled(boolean b) {
        this.connected = b;
    }

    /**
     * Stores the scaled values and then turns the leading flow samples into blow entries paired
     * with a position that moves step by step.
     */
    void setCurveValues(int fev1fvcRatio, int pefRate, int fpeak, int flowAt, int exhaledVolume, int timeAt) {
        this.result.setFev1Ratio(fev1fvcRatio / 100f);
        this.result.setPefRate(pefRate / 100f);
        this.result.setMeanFlow(fpeak / 100f);
        this.result.setFpeakFlow(flowAt / 100f);
        this.result.setVolumeSum(exhaledVolume / 100f);
        this.result.setTimeAt(timeAt / 100f);

        // Counts the samples up to, but not including, the first positive flow that follows a
        // negative one.
        boolean pos = false;
        int count = 0;
        for (BlowEntry f : this.flowSamples) {
            if (f.getFlow() < 0) pos = true;
            if (pos == true && f.getFlow() > 0) break;
            count++;
        }

        // Each non-negative sample advances the position by fev1Ratio / realCount and each
        // negative one moves it back; flows 1, 2, -1, 3 with fev1Ratio 3.0 give count 3, realCount
        // 2 and delta 1.5, so (0,0), (1,1.5), (2,3.0), (-1,1.5).
        int realCount = 0;
        for (int i = 0; i < count; i++) {
            if (this.flowSamples.get(i).getFlow() >= 0)
                realCount++;
        }

        float delta = this.result.getFev1Ratio() / realCount;
        float cursor = 0;

        this.result.getBlows().add(new BlowEntry(0f, 0f));
        for (int i = 0; i < count; i++) {
            if (this.flowSamples.get(i).getFlow() >= 0)  cursor += delta;
            else cursor -= delta;
            this.result.getBlows().add(new BlowEntry(this.flowSamples.get(i).getFlow(), cursor));
        }
    }

    /**
     * Scaled like the other setters, with durationMs divided by 10; pefRatio and fefPeak set here
     * are recomputed by publishResult.
     */
    void setExtraResults(int durationMs, int fev6, int pefRatio, int fefPeak, int fevMean, int fvcMean) {
        this.result.setDurationMs(durationMs / 10f);
        this.result.setFev6(fev6 / 100f);
        this.result.setPefRatio(pefRatio / 10f);
        this.result.setFefPeak(fefPeak / 100f);
        this.result.setFevMean(fevMean / 100f);
        this.result.setFvcMean(fvcMean / 100f);
    }


}
