/*
 * Holds the values of one test result. Code in this package fills it through setters, and callers
 * read part of it through public getters. Fields that are never set keep Java's defaults, so an
 * unset float reads as 0.0f and cannot be told apart from a measured zero. The two lists start
 * empty and are never replaced.
 */
package com.zalsaren.spirobanksmartsdk;

import java.util.ArrayList;
import java.util.List;
import results.BlowEntry;
import results.CurvePoint;

public class TestResult
{
    /**
     * Package-private, so results are built only by code in this package and then filled through
     * the setters.
     */
    TestResult()
    {
    }

    public float getFvcPeak()
    {
        return fvcPeak;
    }

    public float getFvcTime()
    {
        return fvcTime;
    }

    public float getPefRate()
    {
        return pefRate;
    }

    public float getPefFlow()
    {
        return pefFlow;
    }

    public float getEndFlow()
    {
        return endFlow;
    }

    public float getFev6()
    {
        return fev6;
    }

    public float getVolumeAt()
    {
        return volumeAt;
    }

    public float getFev1Peak()
    {
        return fev1Peak;
    }

    /**
     * Returns the internal list itself rather than a copy, so a caller that adds or removes
     * entries changes this result.
     */
    public List<BlowEntry> getBlows()
    {
        return blows;
    }

    public float getFev1Ratio()
    {
        return fev1Ratio;
    }

    /**
     * Like getBlows, this hands out the live list, which stays empty until code in the package
     * adds points to it.
     */
    public List<CurvePoint> getFlowSamples()
    {
        return flowSamples;
    }

    /**
     * Setters store their argument without range checks, so negative, NaN or infinite values pass
     * straight through.
     */
    void setSensorType(int x)
    {
        sensorType = x;
    }

    void setFevMean(float x)
    {
        fevMean = x;
    }

    void setFvcMean(float x)
    {
        fvcMean = x;
    }

    void setVolumeSum(float x)
    {
        volumeSum = x;
    }

    void setSampleCount(int x)
    {
        sampleCount = x;
    }

    void setFev1Volume(float x)
    {
        fev1Volume = x;
    }

    void setFev1Ratio(float x)
    {
        fev1Ratio = x;
    }

    void setFev6(float x)
    {
        fev6 = x;
    }

    void setFvcVolume(float x)
    {
        fvcVolume = x;
    }

    void setDurationMs(float x)
    {
        durationMs = x;
    }

    void setPefMax(float x)
    {
        pefMax = x;
    }

    void setPefFlow(float x)
    {
        pefFlow = x;
    }

    void setPefRate(float x)
    {
        pefRate = x;
    }

    /**
     * Writes the peakFlow field, and it is the only setter whose name differs from the field it
     * sets.
     */
    void setFpeakFlow(float x)
    {
        peakFlow = x;
    }

    void setTimeFlow(float x)
    {
        timeFlow = x;
    }

    void setMeanFlow(float x)
    {
        meanFlow = x;
    }

    void setEndFlow(float x)
    {
        endFlow = x;
    }

    void setFvcPeak(float x)
    {
        fvcPeak = x;
    }

    void setTimeAt(float x)
    {
        timeAt = x;
    }

    void setFlowAt(float x)
    {
        flowAt = x;
    }

    void setVolumeAt(float x)
    {
        volumeAt = x;
    }

    void setPeakVolume(float x)
    {
        peakVolume = x;
    }

    void setFev1Peak(float x)
    {
        fev1Peak = x;
    }

    void setFvcFlow(float x)
    {
        fvcFlow = x;
    }

    void setFvcTime(float x)
    {
        fvcTime = x;
    }

    void setFvcRate(float x)
    {
        fvcRate = x;
    }

    void setPefRatio(float x)
    {
        pefRatio = x;
    }

    void setFefPeak(float x)
    {
        fefPeak = x;
    }

    void setFef25(float x)
    {
        fef25 = x;
    }

    void setFef50(float x)
    {
        fef50 = x;
    }

    void setFef75(float x)
    {
        fef75 = x;
    }

    void setStartFlow(float x)
    {
        startFlow = x;
    }

    /**
     * Stored as a raw int code, and the class attaches no meaning or range to it.
     */
    private int sensorType;
    private float fevMean;
    private float fvcMean;
    private float volumeSum;
    private int sampleCount;
    private float fev1Volume;
    private float fev1Ratio;
    private float fev6;
    private float fvcVolume;
    private float durationMs;
    private float pefMax;
    private float pefFlow;
    private float peakFlow;
    private float timeFlow;
    private float meanFlow;
    private float endFlow;
    private float fvcPeak;
    private float timeAt;
    private float flowAt;
    private float volumeAt;
    private float peakVolume;
    private float fev1Peak;
    private float fvcFlow;
    private float fvcTime;
    private float fvcRate;
    private float pefRate;
    private float pefRatio;
    private float fefPeak;
    private float fef25;
    private float fef50;
    private float fef75;
    private float startFlow;
    /**
     * Created eagerly so getBlows and getFlowSamples never return null, even on a result that was
     * never filled.
     */
    private List<BlowEntry> blows = new ArrayList<BlowEntry>();
    private List<CurvePoint> flowSamples = new ArrayList<CurvePoint>();
}
