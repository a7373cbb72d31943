/*
 * Holds one optional text value per locale, for 33 locales, and maps each value to and from JSON
 * through Gson, with every field bound to a hyphenated language-and-region key. Callers fill it
 * either through the plain setters or through the same-named fluent methods, which return the
 * object so that several locales can be set in one chained expression. Nothing in the class links
 * one locale to another: each getter returns only its own field. equals, hashCode and toString all
 * walk the same fixed list of fields in declaration order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable so instances can go through Java serialization; every field is a String,
 * which is itself serializable, so no field needs special handling.
 */
public class Validator implements Serializable {

    /**
     * A key such as "en-US" contains a hyphen and so cannot be a Java field name; SerializedName
     * maps the JSON key onto the camel-case field, so renaming the field alone leaves the JSON key
     * unchanged, while editing the annotation changes the wire format.
     */
    @SerializedName("en-US")
    private String enUS = null;

    /**
     * Starts as null rather than an empty string, so a locale the JSON omits stays null after Gson
     * builds the object through the implicit no-argument constructor, and callers must treat null
     * as "no text for this locale".
     */
    @SerializedName("es-US")
    private String esUS = null;

    /**
     * en-CA and fr-CA are independent keys: setting one leaves the other null, and getFrCA returns
     * only frCA, never frFR or enCA.
     */
    @SerializedName("en-CA")
    private String enCA = null;

    @SerializedName("fr-CA")
    private String frCA = null;

    @SerializedName("ca-ES")
    private String caES = null;

    /**
     * es-ES is separate from ca-ES above and from es-MX and es-AR below; with only esES set,
     * getEsMX still returns null.
     */
    @SerializedName("es-ES")
    private String esES = null;

    /**
     * en-GB and en-IE are English keys separate from en-US, and toString lists them in this field
     * order, not sorted by key.
     */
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

    /**
     * The three Swiss entries de-CH, fr-CH and it-CH each hold their own value; for example, an
     * object with deDE = "X" and nothing else answers getDeCH() with null, because no method here
     * copies or derives one locale from another.
     */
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

    /**
     * nb-NO and en-NO share region NO but differ in language, so they are two distinct keys and
     * fields; the same holds for fi-FI and sv-FI below.
     */
    @SerializedName("nb-NO")
    private String nbNO = null;

    @SerializedName("en-NO")
    private String enNO = null;

    @SerializedName("fi-FI")
    private String fiFI = null;

    @SerializedName("sv-FI")
    private String svFI = null;

    /**
     * Get enUS
     *
     * @return enUS
     **/
    public String getEnUS() {
        // Returns the stored reference unchanged: null when the locale was never set or was absent
        // from the JSON.
        return enUS;
    }

    /**
     * Void setter for callers that expect the setX form; a null argument is stored as is and
     * clears the locale.
     */
    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    /**
     * Fluent form of setEnUS that assigns the same field and returns this, so calls chain; for
     * example, new Validator().enUS("a").frCA("b") leaves enUS = "a", frCA = "b" and the other 31
     * fields null.
     */
    public Validator enUS(String enUS) {
        this.enUS = enUS;
        return this;
    }

    /**
     * Get esUS
     *
     * @return esUS
     **/
    public String getEsUS() {
        // Each getter is a direct field read with no trimming or formatting, so whitespace or an
        // empty string from the JSON comes back exactly as stored.
        return esUS;
    }

    public void setEsUS(String esUS) {
        this.esUS = esUS;
    }

    /**
     * Like every fluent method here, this mutates and returns the same instance rather than a
     * copy, so a reference taken before the call sees the change.
     */
    public Validator esUS(String esUS) {
        this.esUS = esUS;
        return this;
    }

    /**
     * Get enCA
     *
     * @return enCA
     **/
    public String getEnCA() {
        return enCA;
    }

    public void setEnCA(String enCA) {
        this.enCA = enCA;
    }

    public Validator enCA(String enCA) {
        this.enCA = enCA;
        return this;
    }

    /**
     * Get frCA
     *
     * @return frCA
     **/
    public String getFrCA() {
        return frCA;
    }

    public void setFrCA(String frCA) {
        this.frCA = frCA;
    }

    public Validator frCA(String frCA) {
        this.frCA = frCA;
        return this;
    }

    /**
     * Get caES
     *
     * @return caES
     **/
    public String getCaES() {
        return caES;
    }

    public void setCaES(String caES) {
        this.caES = caES;
    }

    public Validator caES(String caES) {
        this.caES = caES;
        return this;
    }

    /**
     * Get esES
     *
     * @return esES
     **/
    public String getEsES() {
        return esES;
    }

    public void setEsES(String esES) {
        this.esES = esES;
    }

    public Validator esES(String esES) {
        this.esES = esES;
        return this;
    }

    /**
     * Get enGB
     *
     * @return enGB
     **/
    public String getEnGB() {
        return enGB;
    }

    public void setEnGB(String enGB) {
        this.enGB = enGB;
    }

    public Validator enGB(String enGB) {
        this.enGB = enGB;
        return this;
    }

    /**
     * Get nlNL
     *
     * @return nlNL
     **/
    public String getNlNL() {
        return nlNL;
    }

    public void setNlNL(String nlNL) {
        this.nlNL = nlNL;
    }

    public Validator nlNL(String nlNL) {
        this.nlNL = nlNL;
        return this;
    }

    /**
     * Get deDE
     *
     * @return deDE
     **/
    public String getDeDE() {
        return deDE;
    }

    public void setDeDE(String deDE) {
        this.deDE = deDE;
    }

    public Validator deDE(String deDE) {
        this.deDE = deDE;
        return this;
    }

    /**
     * Get frFR
     *
     * @return frFR
     **/
    public String getFrFR() {
        return frFR;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public Validator frFR(String frFR) {
        this.frFR = frFR;
        return this;
    }

    /**
     * Get itIT
     *
     * @return itIT
     **/
    public String getItIT() {
        return itIT;
    }

    public void setItIT(String itIT) {
        this.itIT = itIT;
    }

    public Validator itIT(String itIT) {
        this.itIT = itIT;
        return this;
    }

    /**
     * Get enIE
     *
     * @return enIE
     **/
    public String getEnIE() {
        return enIE;
    }

    public void setEnIE(String enIE) {
        this.enIE = enIE;
    }

    public Validator enIE(String enIE) {
        this.enIE = enIE;
        return this;
    }

    /**
     * Get esMX
     *
     * @return esMX
     **/
    public String getEsMX() {
        return esMX;
    }

    public void setEsMX(String esMX) {
        this.esMX = esMX;
    }

    public Validator esMX(String esMX) {
        this.esMX = esMX;
        return this;
    }

    /**
     * Get enAU
     *
     * @return enAU
     **/
    public String getEnAU() {
        return enAU;
    }

    public void setEnAU(String enAU) {
        this.enAU = enAU;
    }

    public Validator enAU(String enAU) {
        this.enAU = enAU;
        return this;
    }

    /**
     * Get esAR
     *
     * @return esAR
     **/
    public String getEsAR() {
        return esAR;
    }

    public void setEsAR(String esAR) {
        this.esAR = esAR;
    }

    public Validator esAR(String esAR) {
        this.esAR = esAR;
        return this;
    }

    /**
     * Get koKR
     *
     * @return koKR
     **/
    public String getKoKR() {
        return koKR;
    }

    public void setKoKR(String koKR) {
        this.koKR = koKR;
    }

    public Validator koKR(String koKR) {
        this.koKR = koKR;
        return this;
    }

    /**
     * Get ruRU
     *
     * @return ruRU
     **/
    public String getRuRU() {
        return ruRU;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public Validator ruRU(String ruRU) {
        this.ruRU = ruRU;
        return this;
    }

    /**
     * Get ptPT
     *
     * @return ptPT
     **/
    public String getPtPT() {
        return ptPT;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public Validator ptPT(String ptPT) {
        this.ptPT = ptPT;
        return this;
    }

    /**
     * Get deCH
     *
     * @return deCH
     **/
    public String getDeCH() {
        return deCH;
    }

    public void setDeCH(String deCH) {
        this.deCH = deCH;
    }

    public Validator deCH(String deCH) {
        this.deCH = deCH;
        return this;
    }

    /**
     * Get frCH
     *
     * @return frCH
     **/
    public String getFrCH() {
        return frCH;
    }

    public void setFrCH(String frCH) {
        this.frCH = frCH;
    }

    public Validator frCH(String frCH) {
        this.frCH = frCH;
        return this;
    }

    /**
     * Get itCH
     *
     * @return itCH
     **/
    public String getItCH() {
        return itCH;
    }

    public void setItCH(String itCH) {
        this.itCH = itCH;
    }

    public Validator itCH(String itCH) {
        this.itCH = itCH;
        return this;
    }

    /**
     * Get frBE
     *
     * @return frBE
     **/
    public String getFrBE() {
        return frBE;
    }

    public void setFrBE(String frBE) {
        this.frBE = frBE;
    }

    public Validator frBE(String frBE) {
        this.frBE = frBE;
        return this;
    }

    /**
     * Get nlBE
     *
     * @return nlBE
     **/
    public String getNlBE() {
        return nlBE;
    }

    public void setNlBE(String nlBE) {
        this.nlBE = nlBE;
    }

    public Validator nlBE(String nlBE) {
        this.nlBE = nlBE;
        return this;
    }

    /**
     * Get jaJP
     *
     * @return jaJP
     **/
    public String getJaJP() {
        return jaJP;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    public Validator jaJP(String jaJP) {
        this.jaJP = jaJP;
        return this;
    }

    /**
     * Get deAT
     *
     * @return deAT
     **/
    public String getDeAT() {
        return deAT;
    }

    public void setDeAT(String deAT) {
        this.deAT = deAT;
    }

    public Validator deAT(String deAT) {
        this.deAT = deAT;
        return this;
    }

    /**
     * Get daDK
     *
     * @return daDK
     **/
    public String getDaDK() {
        return daDK;
    }

    public void setDaDK(String daDK) {
        this.daDK = daDK;
    }

    public Validator daDK(String daDK) {
        this.daDK = daDK;
        return this;
    }

    /**
     * Get svSE
     *
     * @return svSE
     **/
    public String getSvSE() {
        return svSE;
    }

    public void setSvSE(String svSE) {
        this.svSE = svSE;
    }

    public Validator svSE(String svSE) {
        this.svSE = svSE;
        return this;
    }

    /**
     * Get csCZ
     *
     * @return csCZ
     **/
    public String getCsCZ() {
        return csCZ;
    }

    public void setCsCZ(String csCZ) {
        this.csCZ = csCZ;
    }

    public Validator csCZ(String csCZ) {
        this.csCZ = csCZ;
        return this;
    }

    /**
     * Get elGR
     *
     * @return elGR
     **/
    public String getElGR() {
        return elGR;
    }

    public void setElGR(String elGR) {
        this.elGR = elGR;
    }

    public Validator elGR(String elGR) {
        this.elGR = elGR;
        return this;
    }

    /**
     * Get nbNO
     *
     * @return nbNO
     **/
    public String getNbNO() {
        return nbNO;
    }

    public void setNbNO(String nbNO) {
        this.nbNO = nbNO;
    }

    public Validator nbNO(String nbNO) {
        this.nbNO = nbNO;
        return this;
    }

    /**
     * Get enNO
     *
     * @return enNO
     **/
    public String getEnNO() {
        return enNO;
    }

    public void setEnNO(String enNO) {
        this.enNO = enNO;
    }

    public Validator enNO(String enNO) {
        this.enNO = enNO;
        return this;
    }

    /**
     * Get fiFI
     *
     * @return fiFI
     **/
    public String getFiFI() {
        return fiFI;
    }

    public void setFiFI(String fiFI) {
        this.fiFI = fiFI;
    }

    public Validator fiFI(String fiFI) {
        this.fiFI = fiFI;
        return this;
    }

    /**
     * Get svFI
     *
     * @return svFI
     **/
    public String getSvFI() {
        return svFI;
    }

    public void setSvFI(String svFI) {
        this.svFI = svFI;
    }

    /**
     * Last locale in declaration order; adding a locale after it takes a field with its own
     * SerializedName key, the three accessors, and entries in equals, hashCode and toString, or
     * those three methods will ignore the new field.
     */
    public Validator svFI(String svFI) {
        this.svFI = svFI;
        return this;
    }


    /**
     * Two instances are equal only when all 33 locale fields match pairwise through
     * ObjectUtils.equals; the && chain stops at the first differing locale.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference skips all 33 comparisons.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Validator, which keeps the comparison symmetric across the hierarchy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already passed.
        Validator validator = (Validator) o;
        // Fields are compared in declaration order; reordering them changes only how early a
        // mismatch ends the chain, not the result.
        return ObjectUtils.equals(this.enUS, validator.enUS) &&
                ObjectUtils.equals(this.esUS, validator.esUS) &&
                ObjectUtils.equals(this.enCA, validator.enCA) &&
                ObjectUtils.equals(this.frCA, validator.frCA) &&
                ObjectUtils.equals(this.caES, validator.caES) &&
                ObjectUtils.equals(this.esES, validator.esES) &&
                ObjectUtils.equals(this.enGB, validator.enGB) &&
                ObjectUtils.equals(this.nlNL, validator.nlNL) &&
                ObjectUtils.equals(this.deDE, validator.deDE) &&
                ObjectUtils.equals(this.frFR, validator.frFR) &&
                ObjectUtils.equals(this.itIT, validator.itIT) &&
                ObjectUtils.equals(this.enIE, validator.enIE) &&
                ObjectUtils.equals(this.esMX, validator.esMX) &&
                ObjectUtils.equals(this.enAU, validator.enAU) &&
                ObjectUtils.equals(this.esAR, validator.esAR) &&
                ObjectUtils.equals(this.koKR, validator.koKR) &&
                ObjectUtils.equals(this.ruRU, validator.ruRU) &&
                ObjectUtils.equals(this.ptPT, validator.ptPT) &&
                ObjectUtils.equals(this.deCH, validator.deCH) &&
                ObjectUtils.equals(this.frCH, validator.frCH) &&
                ObjectUtils.equals(this.itCH, validator.itCH) &&
                ObjectUtils.equals(this.frBE, validator.frBE) &&
                ObjectUtils.equals(this.nlBE, validator.nlBE) &&
                ObjectUtils.equals(this.jaJP, validator.jaJP) &&
                ObjectUtils.equals(this.deAT, validator.deAT) &&
                ObjectUtils.equals(this.daDK, validator.daDK) &&
                ObjectUtils.equals(this.svSE, validator.svSE) &&
                ObjectUtils.equals(this.csCZ, validator.csCZ) &&
                ObjectUtils.equals(this.elGR, validator.elGR) &&
                ObjectUtils.equals(this.nbNO, validator.nbNO) &&
                ObjectUtils.equals(this.enNO, validator.enNO) &&
                ObjectUtils.equals(this.fiFI, validator.fiFI) &&
                ObjectUtils.equals(this.svFI, validator.svFI);
    }

    /**
     * Hashes the same 33 fields that equals compares, so two equal objects pass identical argument
     * lists to ObjectUtils.hashCodeMulti; keep both lists in step when a locale is added or
     * removed.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
    }


    /**
     * Builds a multi-line description with one line per locale, in declaration order and indented
     * four spaces, between a "class Validator {" header and a closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Validator {\n");

        // Each value goes through toIndentedString, so an unset locale prints the word null, as in
        // "    enUS: null", and a value with line breaks keeps its continuation lines indented
        // under the field.
        sb.append("    enUS: ").append(toIndentedString(enUS)).append("\n");
        sb.append("    esUS: ").append(toIndentedString(esUS)).append("\n");
        sb.append("    enCA: ").append(toIndentedString(enCA)).append("\n");
        sb.append("    frCA: ").append(toIndentedString(frCA)).append("\n");
        sb.append("    caES: ").append(toIndentedString(caES)).append("\n");
        sb.append("    esES: ").append(toIndentedString(esES)).append("\n");
        sb.append("    enGB: ").append(toIndentedString(enGB)).append("\n");
        sb.append("    nlNL: ").append(toIndentedString(nlNL)).append("\n");
        sb.append("    deDE: ").append(toIndentedString(deDE)).append("\n");
        sb.append("    frFR: ").append(toIndentedString(frFR)).append("\n");
        sb.append("    itIT: ").append(toIndentedString(itIT)).append("\n");
        sb.append("    enIE: ").append(toIndentedString(enIE)).append("\n");
        sb.append("    esMX: ").append(toIndentedString(esMX)).append("\n");
        sb.append("    enAU: ").append(toIndentedString(enAU)).append("\n");
        sb.append("    esAR: ").append(toIndentedString(esAR)).append("\n");
        sb.append("    koKR: ").append(toIndentedString(koKR)).append("\n");
        sb.append("    ruRU: ").append(toIndentedString(ruRU)).append("\n");
        sb.append("    ptPT: ").append(toIndentedString(ptPT)).append("\n");
        sb.append("    deCH: ").append(toIndentedString(deCH)).append("\n");
        sb.append("    frCH: ").append(toIndentedString(frCH)).append("\n");
        sb.append("    itCH: ").append(toIndentedString(itCH)).append("\n");
        sb.append("    frBE: ").append(toIndentedString(frBE)).append("\n");
        sb.append("    nlBE: ").append(toIndentedString(nlBE)).append("\n");
        sb.append("    jaJP: ").append(toIndentedString(jaJP)).append("\n");
        sb.append("    deAT: ").append(toIndentedString(deAT)).append("\n");
        sb.append("    daDK: ").append(toIndentedString(daDK)).append("\n");
        sb.append("    svSE: ").append(toIndentedString(svSE)).append("\n");
        sb.append("    csCZ: ").append(toIndentedString(csCZ)).append("\n");
        sb.append("    elGR: ").append(toIndentedString(elGR)).append("\n");
        sb.append("    nbNO: ").append(toIndentedString(nbNO)).append("\n");
        sb.append("    enNO: ").append(toIndentedString(enNO)).append("\n");
        sb.append("    fiFI: ").append(toIndentedString(fiFI)).append("\n");
        sb.append("    svFI: ").append(toIndentedString(svFI)).append("\n");
        // The closing brace gets no trailing newline, so the result ends exactly at "}".
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field yields the text null instead of a call on a null reference, so toString
        // works on a freshly built object whose fields are all null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline but not before the first line, which already
        // follows the label; for example, "Hi\nthere" becomes "Hi\n    there", so the second line
        // lines up with the field name.
        return o.toString().replace("\n", "\n    ");
    }

}
