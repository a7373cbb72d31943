package prediction;

import com.zalsaren.spirobanksmartsdk.FlowParameter;
import com.zalsaren.spirobanksmartsdk.PatientTest;

/**
 * Stand-in for the spirometer SDK's reference-value calculator (not served). The stand-in holds
 * no reference equations, so it leaves the parameter's predicted value as it is.
 */
public final class ParameterCalculator {

    private ParameterCalculator() {
    }

    public static void calculate(int ethnicityCode, PatientTest test, FlowParameter parameter) {
    }
}
