/*
 * Couples a Parameter value with a PatientTest and reruns ParameterCalculator.calculate on
 * construction and after each setValue. It passes itself so the calculator can see both the test
 * and this parameter. Calculation failures are swallowed, which leaves earlier results in place.
 */
package com.zalsaren.spirobanksmartsdk;

import app.checks.Preconditions;
import prediction.ParameterCalculator;

public class FlowParameter extends Parameter
{
    public FlowParameter(PatientTest initTest, ParameterCode code)
    {
        this(initTest, code, 0.0f);
    }

    public FlowParameter(PatientTest initTest, ParameterCode code, float value)
    {
        // super runs before the null checks, so the Parameter constructor receives the code even
        // when it is null.
        super(code, value);
        Preconditions.checkNotNull(initTest, "patient");
        Preconditions.checkNotNull(code, "parameterCode");
        this.test = initTest;
        this.updateParameter();
    }

    private void updateParameter()
    {
        if (this.test != null) {
            int code = this.test.getEthnicity().code;
            // Ethnicity code 23 is handed to the calculator as 18, and every other code passes
            // unchanged.
            if (code == 23) code = 18;
            try {
                ParameterCalculator.calculate(code, this.test, this);
            }
            catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setValue(float value)
    {
        super.setValue(value);
        updateParameter();
    }

    public double getMeasured()
    {
        return measured;
    }

    public double getPredictedValue()
    {
        return predictedValue;
    }

    public void setMeasured(double measured)
    {
        this.measured = measured;
    }

    public void setPredictedValue(double predictedValue)
    {
        this.predictedValue = predictedValue;
    }

    public void setLimit(double limit)
    {
        this.limit = limit;
    }

    private PatientTest test;
    private double measured;
    private double predictedValue;
    private double limit;
}
