package com.zalsaren.spirobanksmartsdk;

/**
 * The class holds the values of a received blow. The blow has been calculated by the firmware.
 */
public class BlowSample 
{
	/*
	 *   start time = start time in milliseconds
	 *   volume = normalized volume of the blow
	 *   duration = duration of the blow in milliseconds
	 *   peak flow = peak flow of the blow
	 *   quality = quality bitmap
	 *   flowRate = flow rate in milliseconds
	 */
	 protected BlowSample(int startTime, int volume, int duration, int flowRate, int peakFlow, int quality)
	 {
		this.startTime = startTime;
		this.volume = volume;
		this.duration = duration;
		this.flowRate = flowRate;
		this.peakFlow = peakFlow;
		this.quality = quality;
		// Percent of volume over duration in float: volume 300 with duration 600 gives 50. A zero
		// duration gives Infinity, or NaN if volume is also 0, rather than an exception. The value
		// is fixed here and does not follow later changes.
		this.percentValue = ((float)volume/duration)*100;
	}

	/**
	 * Gets the quality flags.
	 * 
	 * @return the quality flags.
	 */
    public int getQuality() {
		return quality;
	}
    
    /**
     * Gets the flow rate
     * 
     * @return the current flow rate
     */
    public int getFlowRate(){
    	return flowRate;
    }
    
    /**
     * Gets the blow absolute or percentage value.
     * 
     * @return the value of the blow
     */
    public float getPercentValue() {
		return percentValue;
	}
    
    /**
     * Gets the expired volume.
     * 
     * @return the expired volume.
     */
    public int getVolume() {
		return volume;
	}

    /**
     * Gets the highest flow value achieved during the blow.
     * 
     * @return the expiration rate.
     */
    public int getPeakFlow() {
		return peakFlow;
	}
    
    /**
     * Gets the duratione of the blow.
     * 
     * @return how long the blow is.
     */
    public int getDuration() {
		return duration;
	}

    /**
     * Gets the timestamp to place the blow chronologically.
     * 
     * @return the timestamp relative to the start.
     */
    public int getStartTime(){
    	return startTime;
    }
    
    private int startTime;
    private int volume;
	private int duration;
	private int flowRate;
	private int peakFlow;
	private int quality;
	private float percentValue;


}
