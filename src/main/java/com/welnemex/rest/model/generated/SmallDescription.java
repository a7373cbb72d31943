/*
 * Carries one optional string per language tag, 33 in all, as a Gson-mapped, serializable bean
 * whose fields are bound by @SerializedName to JSON keys such as "en-US" or "fr-CA". Each value
 * can be set through a void setX method or through a same-named fluent method that returns this,
 * and read back through getX. equals, hashCode and toString visit every field in declaration
 * order, while the accessor methods are laid out alphabetically. Adding a tag therefore means
 * touching the field list, those three methods, and a getter, setter and fluent method.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Instances start with every tag null and nothing here fills in a fallback, so reading a tag that
 * was never set or was absent from the parsed JSON gives null rather than another tag's value.
 */
public class SmallDescription implements Serializable {
    @SerializedName("en-US")
    private String enUS = null;

    /**
     * Each further tag follows the same pattern: a null default, a hyphenated JSON key in the
     * annotation and a hyphen-free field name.
     */
    @SerializedName("es-US")
    private String esUS = null;

    @SerializedName("en-CA")
    private String enCA = null;

    @SerializedName("fr-CA")
    private String frCA = null;

    @SerializedName("ca-ES")
    private String caES = null;

    @SerializedName("es-ES")
    private String esES = null;

    @SerializedName("en-GB")
    private String enGB = null;

    @SerializedName("nl-NL")
    private String nlNL = null;

    @SerializedName("de-DE")
    private String deDE = null;

    @SerializedName("fr-FR")
    private String frFR = null;

    @SerializedName("it-IT")
    private String itIT = null;

    @SerializedName("en-IE")
    private String enIE = null;

    @SerializedName("es-MX")
    private String esMX = null;

    @SerializedName("en-AU")
    private String enAU = null;

    @SerializedName("es-AR")
    private String esAR = null;

    @SerializedName("ko-KR")
    private String koKR = null;

    @SerializedName("ru-RU")
    private String ruRU = null;

    @SerializedName("pt-PT")
    private String ptPT = null;

    @SerializedName("de-CH")
    private String deCH = null;

    @SerializedName("fr-CH")
    private String frCH = null;

    @SerializedName("it-CH")
    private String itCH = null;

    @SerializedName("fr-BE")
    private String frBE = null;

    @SerializedName("nl-BE")
    private String nlBE = null;

    @SerializedName("ja-JP")
    private String jaJP = null;

    @SerializedName("de-AT")
    private String deAT = null;

    @SerializedName("da-DK")
    private String daDK = null;

    @SerializedName("sv-SE")
    private String svSE = null;

    @SerializedName("cs-CZ")
    private String csCZ = null;

    @SerializedName("el-GR")
    private String elGR = null;

    @SerializedName("nb-NO")
    private String nbNO = null;

    @SerializedName("en-NO")
    private String enNO = null;

    @SerializedName("fi-FI")
    private String fiFI = null;

    /**
     * This is the last of the 33 tag fields, and the declaration order that ends here is the order
     * that equals, hashCode and toString follow.
     */
    @SerializedName("sv-FI")
    private String svFI = null;


    /**
     * Maps null to the text "null" and moves each embedded line break four spaces right, so a
     * value "Hi\nthere" appears as "Hi\n    there" inside the block that toString prints.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: it stores the value and returns this, so several tags can be filled in one
     * chain, e.g. new SmallDescription().enUS(a).frCA(b). Passing null clears the tag just as
     * setCaES(null) would.
     */
    public SmallDescription caES(String caES) {
        this.caES = caES;
        return this;
    }

    public SmallDescription csCZ(String csCZ) {
        this.csCZ = csCZ;
        return this;
    }

    public SmallDescription daDK(String daDK) {
        this.daDK = daDK;
        return this;
    }

    public SmallDescription deAT(String deAT) {
        this.deAT = deAT;
        return this;
    }

    public SmallDescription deCH(String deCH) {
        this.deCH = deCH;
        return this;
    }

    public SmallDescription deDE(String deDE) {
        this.deDE = deDE;
        return this;
    }

    public SmallDescription elGR(String elGR) {
        this.elGR = elGR;
        return this;
    }

    public SmallDescription enAU(String enAU) {
        this.enAU = enAU;
        return this;
    }

    public SmallDescription enCA(String enCA) {
        this.enCA = enCA;
        return this;
    }

    public SmallDescription enGB(String enGB) {
        this.enGB = enGB;
        return this;
    }

    public SmallDescription enIE(String enIE) {
        this.enIE = enIE;
        return this;
    }

    public SmallDescription enNO(String enNO) {
        this.enNO = enNO;
        return this;
    }

    public SmallDescription enUS(String enUS) {
        this.enUS = enUS;
        return this;
    }

    /**
     * Two instances are equal only when they have the same runtime class and all 33 tag values
     * match pairwise through ObjectUtils.equals. The && chain stops at the first differing tag, so
     * when enUS differs no other tag is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof keeps an instance of a subclass from ever
        // comparing equal to a SmallDescription.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        SmallDescription smallDescription = (SmallDescription) obj;
        // Tags are compared in declaration order, the same order in which hashCode fills its
        // array. Keep the two lists holding the same fields so that equal objects keep equal hash
        // codes.
        return ObjectUtils.equals(this.enUS, smallDescription.enUS) &&
            ObjectUtils.equals(this.esUS, smallDescription.esUS) &&
            ObjectUtils.equals(this.enCA, smallDescription.enCA) &&
            ObjectUtils.equals(this.frCA, smallDescription.frCA) &&
            ObjectUtils.equals(this.caES, smallDescription.caES) &&
            ObjectUtils.equals(this.esES, smallDescription.esES) &&
            ObjectUtils.equals(this.enGB, smallDescription.enGB) &&
            ObjectUtils.equals(this.nlNL, smallDescription.nlNL) &&
            ObjectUtils.equals(this.deDE, smallDescription.deDE) &&
            ObjectUtils.equals(this.frFR, smallDescription.frFR) &&
            ObjectUtils.equals(this.itIT, smallDescription.itIT) &&
            ObjectUtils.equals(this.enIE, smallDescription.enIE) &&
            ObjectUtils.equals(this.esMX, smallDescription.esMX) &&
            ObjectUtils.equals(this.enAU, smallDescription.enAU) &&
            ObjectUtils.equals(this.esAR, smallDescription.esAR) &&
            ObjectUtils.equals(this.koKR, smallDescription.koKR) &&
            ObjectUtils.equals(this.ruRU, smallDescription.ruRU) &&
            ObjectUtils.equals(this.ptPT, smallDescription.ptPT) &&
            ObjectUtils.equals(this.deCH, smallDescription.deCH) &&
            ObjectUtils.equals(this.frCH, smallDescription.frCH) &&
            ObjectUtils.equals(this.itCH, smallDescription.itCH) &&
            ObjectUtils.equals(this.frBE, smallDescription.frBE) &&
            ObjectUtils.equals(this.nlBE, smallDescription.nlBE) &&
            ObjectUtils.equals(this.jaJP, smallDescription.jaJP) &&
            ObjectUtils.equals(this.deAT, smallDescription.deAT) &&
            ObjectUtils.equals(this.daDK, smallDescription.daDK) &&
            ObjectUtils.equals(this.svSE, smallDescription.svSE) &&
            ObjectUtils.equals(this.csCZ, smallDescription.csCZ) &&
            ObjectUtils.equals(this.elGR, smallDescription.elGR) &&
            ObjectUtils.equals(this.nbNO, smallDescription.nbNO) &&
            ObjectUtils.equals(this.enNO, smallDescription.enNO) &&
            ObjectUtils.equals(this.fiFI, smallDescription.fiFI) &&
            ObjectUtils.equals(this.svFI, smallDescription.svFI);
    }

    /**
     * esAR through frFR continue the fluent setters in alphabetical order, separated from the
     * earlier ones by equals. Where a method sits in the file has no effect on behavior.
     */
    public SmallDescription esAR(String esAR) {
        this.esAR = esAR;
        return this;
    }

    public SmallDescription esES(String esES) {
        this.esES = esES;
        return this;
    }

    public SmallDescription esMX(String esMX) {
        this.esMX = esMX;
        return this;
    }

    public SmallDescription esUS(String esUS) {
        this.esUS = esUS;
        return this;
    }

    public SmallDescription fiFI(String fiFI) {
        this.fiFI = fiFI;
        return this;
    }

    public SmallDescription frBE(String frBE) {
        this.frBE = frBE;
        return this;
    }

    public SmallDescription frCA(String frCA) {
        this.frCA = frCA;
        return this;
    }

    public SmallDescription frCH(String frCH) {
        this.frCH = frCH;
        return this;
    }

    public SmallDescription frFR(String frFR) {
        this.frFR = frFR;
        return this;
    }

    /**
     * The getters return the stored reference with no default or fallback, so any tag never set
     * reads as null.
     */
    public String getCaES() {
        return this.caES;
    }

    public String getCsCZ() {
        return this.csCZ;
    }

    public String getDaDK() {
        return this.daDK;
    }

    public String getDeAT() {
        return this.deAT;
    }

    public String getDeCH() {
        return this.deCH;
    }

    public String getDeDE() {
        return this.deDE;
    }

    public String getElGR() {
        return this.elGR;
    }

    public String getEnAU() {
        return this.enAU;
    }

    public String getEnCA() {
        return this.enCA;
    }

    public String getEnGB() {
        return this.enGB;
    }

    public String getEnIE() {
        return this.enIE;
    }

    public String getEnNO() {
        return this.enNO;
    }

    public String getEnUS() {
        return this.enUS;
    }

    public String getEsAR() {
        return this.esAR;
    }

    public String getEsES() {
        return this.esES;
    }

    public String getEsMX() {
        return this.esMX;
    }

    public String getEsUS() {
        return this.esUS;
    }

    public String getFiFI() {
        return this.fiFI;
    }

    public String getFrBE() {
        return this.frBE;
    }

    public String getFrCA() {
        return this.frCA;
    }

    public String getFrCH() {
        return this.frCH;
    }

    public String getFrFR() {
        return this.frFR;
    }

    public String getItCH() {
        return this.itCH;
    }

    public String getItIT() {
        return this.itIT;
    }

    public String getJaJP() {
        return this.jaJP;
    }

    public String getKoKR() {
        return this.koKR;
    }

    public String getNbNO() {
        return this.nbNO;
    }

    public String getNlBE() {
        return this.nlBE;
    }

    public String getNlNL() {
        return this.nlNL;
    }

    public String getPtPT() {
        return this.ptPT;
    }

    public String getRuRU() {
        return this.ruRU;
    }

    public String getSvFI() {
        return this.svFI;
    }

    public String getSvSE() {
        return this.svSE;
    }

    /**
     * This method covers the same 33 fields that equals compares, so two equal instances produce
     * the same result here.
     */
    @Override
    public int hashCode() {
        // The 33 slots hold one tag each in declaration order, index 0 for enUS through index 32
        // for svFI, and the whole array goes to ObjectUtils.hashCodeMulti. A new tag needs a
        // larger size as well as its own slot, because storing at index 33 in this array throws
        // ArrayIndexOutOfBoundsException.
        Object[] objArr = new Object[33];
        objArr[0] = this.enUS;
        objArr[1] = this.esUS;
        objArr[2] = this.enCA;
        objArr[3] = this.frCA;
        objArr[4] = this.caES;
        objArr[5] = this.esES;
        objArr[6] = this.enGB;
        objArr[7] = this.nlNL;
        objArr[8] = this.deDE;
        objArr[9] = this.frFR;
        objArr[10] = this.itIT;
        objArr[11] = this.enIE;
        objArr[12] = this.esMX;
        objArr[13] = this.enAU;
        objArr[14] = this.esAR;
        objArr[15] = this.koKR;
        objArr[16] = this.ruRU;
        objArr[17] = this.ptPT;
        objArr[18] = this.deCH;
        objArr[19] = this.frCH;
        objArr[20] = this.itCH;
        objArr[21] = this.frBE;
        objArr[22] = this.nlBE;
        objArr[23] = this.jaJP;
        objArr[24] = this.deAT;
        objArr[25] = this.daDK;
        objArr[26] = this.svSE;
        objArr[27] = this.csCZ;
        objArr[28] = this.elGR;
        objArr[29] = this.nbNO;
        objArr[30] = this.enNO;
        objArr[31] = this.fiFI;
        objArr[32] = this.svFI;
        return ObjectUtils.hashCodeMulti(objArr);
    }

    /**
     * Like every fluent method here, itCH writes the same field as setItCH. The two styles can be
     * mixed freely on one instance because neither touches any other state.
     */
    public SmallDescription itCH(String itCH) {
        this.itCH = itCH;
        return this;
    }

    public SmallDescription itIT(String itIT) {
        this.itIT = itIT;
        return this;
    }

    public SmallDescription jaJP(String jaJP) {
        this.jaJP = jaJP;
        return this;
    }

    public SmallDescription koKR(String koKR) {
        this.koKR = koKR;
        return this;
    }

    public SmallDescription nbNO(String nbNO) {
        this.nbNO = nbNO;
        return this;
    }

    public SmallDescription nlBE(String nlBE) {
        this.nlBE = nlBE;
        return this;
    }

    public SmallDescription nlNL(String nlNL) {
        this.nlNL = nlNL;
        return this;
    }

    public SmallDescription ptPT(String ptPT) {
        this.ptPT = ptPT;
        return this;
    }

    public SmallDescription ruRU(String ruRU) {
        this.ruRU = ruRU;
        return this;
    }

    /**
     * The void setters give the class bean-style accessors. Each one replaces the current value
     * outright, including with null, and does not check the text it is given.
     */
    public void setCaES(String caES) {
        this.caES = caES;
    }

    public void setCsCZ(String csCZ) {
        this.csCZ = csCZ;
    }

    public void setDaDK(String daDK) {
        this.daDK = daDK;
    }

    public void setDeAT(String deAT) {
        this.deAT = deAT;
    }

    public void setDeCH(String deCH) {
        this.deCH = deCH;
    }

    public void setDeDE(String deDE) {
        this.deDE = deDE;
    }

    public void setElGR(String elGR) {
        this.elGR = elGR;
    }

    public void setEnAU(String enAU) {
        this.enAU = enAU;
    }

    public void setEnCA(String enCA) {
        this.enCA = enCA;
    }

    public void setEnGB(String enGB) {
        this.enGB = enGB;
    }

    public void setEnIE(String enIE) {
        this.enIE = enIE;
    }

    public void setEnNO(String enNO) {
        this.enNO = enNO;
    }

    /**
     * setEnUS writes the field mapped to the "en-US" key, which is the first tag that equals,
     * hashCode and toString look at.
     */
    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public void setEsAR(String esAR) {
        this.esAR = esAR;
    }

    public void setEsES(String esES) {
        this.esES = esES;
    }

    public void setEsMX(String esMX) {
        this.esMX = esMX;
    }

    public void setEsUS(String esUS) {
        this.esUS = esUS;
    }

    public void setFiFI(String fiFI) {
        this.fiFI = fiFI;
    }

    public void setFrBE(String frBE) {
        this.frBE = frBE;
    }

    public void setFrCA(String frCA) {
        this.frCA = frCA;
    }

    public void setFrCH(String frCH) {
        this.frCH = frCH;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public void setItCH(String itCH) {
        this.itCH = itCH;
    }

    public void setItIT(String itIT) {
        this.itIT = itIT;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    /**
     * Only the koKR field changes here; every other tag keeps whatever value it already held.
     */
    public void setKoKR(String koKR) {
        this.koKR = koKR;
    }

    public void setNbNO(String nbNO) {
        this.nbNO = nbNO;
    }

    public void setNlBE(String nlBE) {
        this.nlBE = nlBE;
    }

    public void setNlNL(String nlNL) {
        this.nlNL = nlNL;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public void setSvFI(String svFI) {
        this.svFI = svFI;
    }

    public void setSvSE(String svSE) {
        this.svSE = svSE;
    }

    /**
     * svFI and svSE close the alphabetical run of fluent methods. As with the rest, each returns
     * this same instance, so a reference kept from an earlier step in a chain sees later changes.
     */
    public SmallDescription svFI(String svFI) {
        this.svFI = svFI;
        return this;
    }

    public SmallDescription svSE(String svSE) {
        this.svSE = svSE;
        return this;
    }

    @Override
    public String toString() {
        // Builds one block that opens with the class name and holds a line per tag in declaration
        // order. Each line is labelled with the Java field name rather than the JSON key, e.g. "
        // enUS: Hello" for enUS = "Hello" and "    esUS: null" for an unset tag, and
        // toIndentedString keeps multi-line values indented inside the block.
        return "class SmallDescription {\n" +
            "    enUS: " + toIndentedString(this.enUS) + "\n" +
            "    esUS: " + toIndentedString(this.esUS) + "\n" +
            "    enCA: " + toIndentedString(this.enCA) + "\n" +
            "    frCA: " + toIndentedString(this.frCA) + "\n" +
            "    caES: " + toIndentedString(this.caES) + "\n" +
            "    esES: " + toIndentedString(this.esES) + "\n" +
            "    enGB: " + toIndentedString(this.enGB) + "\n" +
            "    nlNL: " + toIndentedString(this.nlNL) + "\n" +
            "    deDE: " + toIndentedString(this.deDE) + "\n" +
            "    frFR: " + toIndentedString(this.frFR) + "\n" +
            "    itIT: " + toIndentedString(this.itIT) + "\n" +
            "    enIE: " + toIndentedString(this.enIE) + "\n" +
            "    esMX: " + toIndentedString(this.esMX) + "\n" +
            "    enAU: " + toIndentedString(this.enAU) + "\n" +
            "    esAR: " + toIndentedString(this.esAR) + "\n" +
            "    koKR: " + toIndentedString(this.koKR) + "\n" +
            "    ruRU: " + toIndentedString(this.ruRU) + "\n" +
            "    ptPT: " + toIndentedString(this.ptPT) + "\n" +
            "    deCH: " + toIndentedString(this.deCH) + "\n" +
            "    frCH: " + toIndentedString(this.frCH) + "\n" +
            "    itCH: " + toIndentedString(this.itCH) + "\n" +
            "    frBE: " + toIndentedString(this.frBE) + "\n" +
            "    nlBE: " + toIndentedString(this.nlBE) + "\n" +
            "    jaJP: " + toIndentedString(this.jaJP) + "\n" +
            "    deAT: " + toIndentedString(this.deAT) + "\n" +
            "    daDK: " + toIndentedString(this.daDK) + "\n" +
            "    svSE: " + toIndentedString(this.svSE) + "\n" +
            "    csCZ: " + toIndentedString(this.csCZ) + "\n" +
            "    elGR: " + toIndentedString(this.elGR) + "\n" +
            "    nbNO: " + toIndentedString(this.nbNO) + "\n" +
            "    enNO: " + toIndentedString(this.enNO) + "\n" +
            "    fiFI: " + toIndentedString(this.fiFI) + "\n" +
            "    svFI: " + toIndentedString(this.svFI) + "\n" +
            "}";
    }
}
