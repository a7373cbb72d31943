package com.zalsaren.spirobanksmartsdk;

import app.checks.Preconditions;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The class holds and manages information relative to the current patient test.
 */
public class PatientTest 
{
	/**
	 * Constructor of the PatientTest class.
	 * 
	 * @param birthDate 
	 * 				The patient date of birth.
	 * @param testDate
	 * 				The date time when the test takes place.
	 * @param height
	 * 				The height of the patient, in centimeters.
	 * @param weight
	 * 				The weight of the patient, in kilograms.
	 * @param gender
	 * 				The {@link Gender} of the patient.
	 * @param ethnicity
	 * 				The {@link Ethnicity} of the patient.
	 */
	public PatientTest(Date birthDate, Date testDate, float height, float weight, Gender gender, Ethnicity ethnicity) 
	{
		// Null checks run first so a missing date, gender or ethnicity fails here, before the age
		// calculation or any FlowParameter reads them.
		Preconditions.checkNotNull(birthDate, "birthDate");
		Preconditions.checkNotNull(testDate, "testDate");
		Preconditions.checkNotNull(gender, "gender");
		Preconditions.checkNotNull(ethnicity, "ethnicity");
		
		// All patient fields are assigned before any FlowParameter is built, because its
		// constructor reads this test's ethnicity and hands the whole test to the calculator.
		ageYears = computeAgeYears(birthDate, testDate);
		this.height = height;
		this.weight = weight;
		this.gender = gender;
		this.birthDate = birthDate;
		this.ethnicity = ethnicity;
		pefParam = new FlowParameter(this, ParameterCode.PEF);
		pefParamScaled = new FlowParameter(this, ParameterCode.PEF);//create a scaled pef parameter for percent results:
		// The scaled copy multiplies predicted value, value and measured by 60; setValue also
		// reruns the parameter calculation after storing the value.
		pefParamScaled.setPredictedValue(pefParamScaled.getPredictedValue()*60);
		pefParamScaled.setValue(pefParamScaled.getValue()*60);
		pefParamScaled.setMeasured(pefParamScaled.getMeasured() * 60);
		fev1Param = new FlowParameter(this, ParameterCode.FEV1);
		fvcParam = new FlowParameter(this, ParameterCode.FVC);		
		fev6Param = new FlowParameter(this, ParameterCode.FEV6);		
		fev1FvcParam = new FlowParameter(this, ParameterCode.FEV1_FVC);
		fef2575Param = new FlowParameter(this, ParameterCode.FEF2575);
		fef25Param = new FlowParameter(this, ParameterCode.FEF25);
		fef50Param = new FlowParameter(this, ParameterCode.FEF50);
		fef75Param = new FlowParameter(this, ParameterCode.FEF75);		
		// Predicted values are multiplied by 100 and truncated to int before the formulas, e.g. a
		// predicted 6.55 becomes 655.
		predictedFev = computeFevValue((int)(pefParam.getPredictedValue()*100), (int)(fev1Param.getPredictedValue()*100), (int)(fvcParam.getPredictedValue()*100));
		predictedFvc = computeHalfProduct((int)(pefParam.getPredictedValue()*100), (int)(fvcParam.getPredictedValue()*100));
		//Note: predicted fef value temporary computed via this formula: 0.12*predicted pef value
		predictedFef = (float)(0.12*pefParam.getPredictedValue()/2);//like the fvc test just half the specified value is taken
		
	}

	/**
	 * Checks run in a fixed order and the first cleared bit decides the message; a set bit means
	 * that check passed, and GOOD_BLOW comes back only when every checked bit is set.
	 */
	private QualityMessage assessBlowQuality(int quality) 
	{
		// Patients older than 6 are checked against 0x80, all others against 0x200.
		if (ageYears > 6)
		{
			if ((quality & 0x80) == 0)
			{
				return QualityMessage.DONT_HESITATE;
			}
		}
		else if ((quality & 0x200) == 0)
		{
			return QualityMessage.DONT_HESITATE;
		}
		// 0x40 is checked, then 0x4000, then an age pair: below 10 years either 0x8000 or 0x800
		// must be set, from 10 on either 0x10 or 0x800.
		if ((quality & 0x40) == 0)
		{
			return QualityMessage.BLOW_OUT_FASTER;
		} 
		else if ((quality & 0x4000) == 0)
		{
			return QualityMessage.BLOW_OUT_LONGER;
		}
		else if (ageYears < 10)
		{
			if ((quality & 0x8000) == 0 && (quality & 0x800) == 0)
			{
				return QualityMessage.BLOW_OUT_LONGER;
			}
		}
		else
		{
			if ((quality & 0x10) == 0 && (quality & 0x800) == 0)
			{
				return QualityMessage.BLOW_OUT_LONGER;
			}
		}
		if ((quality & 0x4000) == 0)
		{
			return QualityMessage.ABRUPT_END;
		} 
		else if (ageYears < 10)
		{
			if ((quality & 0x8000) == 0 && (quality & 0x400) == 0)
			{
				return QualityMessage.ABRUPT_END;
			}
		}
		else
		{
			if ((quality & 0x10) == 0 && (quality & 0x400) == 0)
			{
				return QualityMessage.ABRUPT_END;
			}
		}
		if ((quality & 0x100) == 0) // DontStart
		{
			return QualityMessage.DONT_START_TOO_EARLY;
		}
		if ((quality & 0x20) == 0) // cough
		{
			return QualityMessage.AVOID_COUGHING;
		}

		return QualityMessage.GOOD_BLOW;
	}

	/**
	 * Adds flow times interval in deciseconds to volumeTime, which persists until
	 * resetAccumulators, and returns the running total as a percent of predictedFev.
	 */
	private float accumulateVolumePercent(double flowRate, int timeInterval)
	{
		volumeTime += flowRate * timeInterval / 10.0;
		return (volumeTime * 100) / predictedFev;
	}

	/**
	 * Computes fev1 * pef * (1 - fev1/fvc/2) on the x100 integers: pef 650, fev1 300, fvc 400
	 * gives 195000 * 0.625 = 121875. The first product is int arithmetic; a zero fvc yields an
	 * infinite or NaN factor, not an exception.
	 */
	private float computeFevValue(int pefPredictedFlow, int fev1PredictedVolume, int fvcPredictedVolume) 
	{
		return ( fev1PredictedVolume * pefPredictedFlow * (1-(float)fev1PredictedVolume/fvcPredictedVolume/2));
	}

	/**
	 * Integer product halved by integer division, so an odd product loses its half: 400 * 650 / 2
	 * = 130000.
	 */
	private float computeHalfProduct(int pefPredictedFlow, int fvcPredictedVolume) 
	{
		return ( fvcPredictedVolume * pefPredictedFlow / 2);
	}

	/**
	 * Whole years plus days since the last birthday over the year length: born 15 March 1990,
	 * tested 20 June 2020 gives 30 + 97/366, about 30.27.
	 */
	private float computeAgeYears(Date birthDate, Date dataTestDate) 
	{
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(birthDate);
		int yearOfBirth = calendar.get(Calendar.YEAR);
		int monthOfBirth = calendar.get(Calendar.MONTH);
		int dayofBirth = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTime(dataTestDate);
		int yearOfTest = calendar.get(Calendar.YEAR);
		int monthOfTest = calendar.get(Calendar.MONTH);
		int dayofTest = calendar.get(Calendar.DAY_OF_MONTH);

		double yearDiff, temp;
		yearDiff = yearOfTest - yearOfBirth; //ignore the month and date part

		// Calendar.MONTH is zero-based on both sides, so the direct comparison is consistent.
		if (monthOfBirth <= monthOfTest) {
			temp = yearDiff;
		} else {
			temp = yearDiff - 1;
		}

		//Step 2:- calculate the actual age by taking month and date of birth into account//
		if (monthOfBirth == monthOfTest) {
			// In the birth month the day decides whether this year's birthday has passed.
			if (dayofBirth <= dayofTest) {
				temp = yearDiff;
			} else {
				temp = yearDiff - 1;
			}
		}

		//Step 3-:Now we have number of years between the two dates we add up the number of years//
		yearDiff = temp; 

		// we create a date string of the last birthday before the test date and then parse it again
		// the difference in milliseconds of testDate and that birthday
		// is added to the result as a fraction of a year
		String birthDateString = (monthOfBirth+1) + "-" + dayofBirth + "-" + (yearOfBirth + yearDiff);
		
		// The parsed date and the Calendar fields both use the default time zone.
		DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
		Date date = null;
		try {
			date = dateFormat.parse(birthDateString);
		} catch (ParseException e) {
			e.printStackTrace();
			// On a parse failure the test date is used, so the fraction is 0 and only whole years
			// remain.
			date = dataTestDate;
		}
		long time = dataTestDate.getTime() - date.getTime();
		// Integer division truncates to whole days.
		int days = (int) (time / (1000 * 60 * 60 * 24));

		// is yearOfTest a leap year
		boolean leap = false;
		if(((yearOfTest % 4 == 0) && (yearOfTest % 100 != 0)) || ( yearOfTest % 400 == 0)) {
			leap = true;
		}
		// 366 applies only to a leap test year from March on, once 29 February has passed.
		int daysInYear = (leap && monthOfTest>1)?366:365;
		double fractional = 1.0*days/daysInYear;

		return (float)(yearDiff+fractional);
	}

	private void resetAccumulators()
	{
		// All five fields are zeroed only when one of the three volumes is nonzero; otherwise
		// previousFlow and previousSample keep their values.
		if ((volumeAccum != 0) || (volumeFlow != 0) || (volumeTime != 0))
		{
			this.volumeFlow = this.volumeAccum = this.volumeTime = this.previousFlow = this.previousSample = 0;
		}
	}
	
	private int clampScale(int value)
	{
		// Zero or negative is treated as 100, anything over 200 is capped, so the result lies in
		// 1..200: 0 becomes 100, 250 becomes 200.
		if (value <= 0) {value = 100;} else if (value > 200) { value = 200; }
		return value;
	}
	
	/**
	 * Integrates flow into volumeAccum and returns it as a percent of the predicted value for the
	 * current test type, adjusted by scaleFactor; returns 0 when no test type is set.
	 */
	public float updateAndGetPercent(float sample, int interval, boolean peakFlow)
	{
		Device.TestType testType = DeviceManager.getTestType();
		if (testType == null) return 0;
		
		if (peakFlow) resetAccumulators();
		// A sign change of the flow starts a new integration, so inhale and exhale volumes never
		// mix.
		if ((previousFlow < 0 && sample >= 0) || (previousFlow > 0 && sample <= 0)) resetAccumulators();
		
		// Trapezoid step: the mean of the previous and current sample times the interval in
		// deciseconds.
		float timeAvgSample = (previousFlow + sample)/2;
		previousFlow = sample;
		volumeAccum += timeAvgSample*(interval/10f);
		// The clamped value is written back to the public field.
		scaleFactor = clampScale(scaleFactor); 
		
		switch (DeviceManager.getTestType()) {
			case PefFev1:
			// With scaleFactor 100 this is a plain percent; 200 halves it. E.g. volumeAccum 60937
			// against predictedFev 121875 gives 50.
			return (volumeAccum * 100)/(predictedFev*scaleFactor/100f);
			case Fvc:
			case FvcPlus:
			return (volumeAccum * 100)/(predictedFvc*scaleFactor/100f);
			default:
				return 0;
		}
	}
	
	/**
	 * Tracks its own previous sample, separate from updateAndGetPercent, but shares the reset
	 * accumulators. Result lies in -100..100 and carries the sign of the sample.
	 */
	public float updateVolumePercent(float sample, int interval, boolean peakFlow) 
	{
		/*
		at first ... most important of all is that flow-50% is reached. The 2 different predicted flow-50% values depending on the phase
		of the expiration are crossing at the point where flow-50% is reached. 
		*/
		if (peakFlow) resetAccumulators();
		if ((previousSample < 0 && sample >= 0) || (previousSample > 0 && sample <= 0)) resetAccumulators();

		previousSample = sample;
        volumeFlow += interval / 10.0f; // convert milliseconds to deciseconds
        double predictedVolOf50Flow = 0;
        // Phase one rises linearly with elapsed time up to predictedFef*100; phase two falls
        // linearly, reaching 0 at the predicted FVC*100.
        if(volumeFlow > 0 && volumeFlow <= (int)(predictedFef*100))
        {
        	//first phase: computing converted peakflow using the latest available volume
        	predictedVolOf50Flow = volumeFlow * (pefParam.getPredictedValue()*100 / (int)(predictedFef*100));
        }
        else if(volumeFlow > (int)(predictedFef*100) && (int)(predictedFef*100) <= fev1Param.getPredictedValue()*100)
        {
        	//second phase: computing extrapolated peakflow using the predicted total flow-volume ...
        	predictedVolOf50Flow = pefParam.getPredictedValue()*100 * ( ((fvcParam.getPredictedValue()*100) - volumeFlow) / ((fvcParam.getPredictedValue()*100) - (int)(predictedFef*100)) );
        }
        // Past the predicted FVC phase two turns negative, so it is clamped to 0.
        if (predictedVolOf50Flow < 0) predictedVolOf50Flow = 0;
        
        float percentage = accumulateVolumePercent(predictedVolOf50Flow, interval);
        // Capped before the sign is applied, so inhalation is capped at -100 as well.
        if(percentage > 100) percentage = 100;		
        if (sample <0) percentage = percentage * -1;

        return percentage;
	}
	

	/**
	 * Gets the difference between the {@link PatientTest#birthDate} and the date time of the test.
	 * 
	 * @return the calculated age in years.
	 */
	public double getAgeYears() {
		return ageYears;
	}

	/**
	 * Gets the ethnicity code for the patient to calculate the predicted values.
	 * Use {@link Ethnicity#code} instead.
	 * 
	 * @return the ethnicity code.
	 */
	@Deprecated
	public int getEthnicityCode() {
		return ethnicity.code;
	}
	
	public Ethnicity getEthnicity() {
		return ethnicity;
	}
	
	/**
	 * Gets the gender code to calculate the predicted values.
	 * Use {@link Gender#code} instead.
	 * 
	 * @return the gender code.
	 * @see Gender
	 */
	@Deprecated
	public int getGenderCode() {
		return gender.code;
	}

	/**
	 * @return the height of the patient in centimeters.
	 */
	@Deprecated
	public double getHeight() {
		return height;
	}

	public QualityMessage qualityOf(BlowSample blow)
	{
		return assessBlowQuality(blow.getQuality());
	}

	/**
	 * @return the weight of the patient in kilograms.
	 */
	@Deprecated
	public double getWeight() {
		return weight;
	}
	private double ageYears;
	private float volumeFlow;
	private float volumeTime;
	private float volumeAccum;
	private float previousFlow;
	private float previousSample;
	public int scaleFactor;
	private final float baseScale = 10;
	
	private final double height;
	private final double weight;
	private final Gender gender;
	private final Date birthDate;
	private final Ethnicity ethnicity;
	private final FlowParameter pefParam;
	private final FlowParameter pefParamScaled;
	
	private final FlowParameter fev1Param;
	private final FlowParameter fvcParam;
	private final FlowParameter fev6Param;
	private final FlowParameter fev1FvcParam;
	private final FlowParameter fef2575Param;
	private final FlowParameter fef25Param;
	private final FlowParameter fef50Param;
	private final FlowParameter fef75Param;

	private final float predictedFev;
	private final float predictedFvc;
	private final float predictedFef;


	
}
