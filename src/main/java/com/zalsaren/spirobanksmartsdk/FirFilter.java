/*
 * Applies a finite impulse response filter to a stream of samples, one value per call, keeping the
 * most recent inputs in a circular buffer as long as the tap array; defaultCoefficients is a ready
 * tap set. Each instance holds one signal's history, so separate signals need separate instances.
 */
package com.zalsaren.spirobanksmartsdk;

class FirFilter {
    final static double[] defaultCoefficients = {-0.010474, 0.012522, -0.012399, -0.025656, -0.027342, -0.018518, -0.005357, 0.002067, -0.002426, -0.014666, -0.023019, -0.019138, -0.006696, 0.001282, -0.0049400, -0.021102, -0.031708, -0.024956, -0.005925, 0.006260, -0.003392, -0.028898, -0.045892, -0.034114, -5.737913e-05, 0.023755, 0.006826, -0.046083, -0.088589, -0.064550, 0.044087, 0.193297, 0.300243, 0.300243, 0.193297, 0.044087, -0.064550, -0.088589, -0.046083, 0.006826, 0.023755, -5.737913e-05, -0.034114, -0.045892, -0.028898, -0.003392, 0.006260, -0.005925, -0.024956, -0.031708, -0.021102, -0.004940, 0.001282, -0.006696, -0.019138, -0.023019, -0.014666, -0.002426, 0.002067, -0.005357, -0.018518, -0.027342, -0.025656, -0.012399, 0.012522, -0.010474};

    private final int size;
    private final double[] coefficients;
    private final double[] history;
    private int pos = 0;

    FirFilter(double[] coefficients) {
        this.size = coefficients.length;
        this.coefficients = coefficients;
        this.history = new double[this.size];
    }

    /**
     * coefficients[0] weights the newest sample and later taps weight older ones. The history
     * starts at zero, so with taps {a, b} the first call returns a*x1 and the second returns a*x2
     * + b*x1.
     */
    double filter(double value) {
        double total = 0;
        int i = 0;
        int j = this.size;
        int k = this.pos;

        this.history[k] = value;

        // walk the circular history buffer backwards from the newest sample
        while (i < j) {
            total += this.coefficients[i]*this.history[k];
            k--;
            if (k < 0) {
                k = j - 1;
            }
            i++;
        }

        this.pos++;
        if (this.pos >= j) {
            this.pos = 0;
        }

        return total;
    }
}
