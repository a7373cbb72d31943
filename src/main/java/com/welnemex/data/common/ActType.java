package com.welnemex.data.common;

/**
 * Ordinals are stored in BradeLiaData parcels, so add constants only at the end. Constructor
 * arguments are min, max, threshold.
 */
public enum ActType
{
    CHILD(0, 27, 20),
    ADULT(5, 25, 20);

    public static int CHILD_AGE_CUTOFF = 12;

    private int mMin;
    private int mMax;
    private int mThreshold;

    ActType(final int min, final int max, final int threshold)
    {
        mMin = min;
        mMax = max;
        mThreshold = threshold;
    }

    public int getMax()
    {
        return mMax;
    }

    public int getMin()
    {
        return mMin;
    }

    public int getThreshold()
    {
        return mThreshold;
    }

}
