/*
 * Pairs each spirometry parameter with the integer code held in its field.
 */
package com.zalsaren.spirobanksmartsdk;

public enum ParameterCode {
    FVC(1), FEV1(2), FEV6(11), FEV1_FVC(10), FEF2575(5), PEF(3), FEF25(14), FEF50(15), FEF75(4), VEXT(17);
    int code;

    ParameterCode(int code) {
        this.code = code;
    }
}
