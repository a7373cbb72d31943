/*
 * Holds one optional string per locale tag, 33 in all, and lets Gson map each JSON key such as
 * "en-US" onto a camel-case field. Every locale has the same three members: a getter, a void
 * setter, and a fluent setter that returns this so calls can be chained while building an
 * instance. equals, hashCode and toString each walk all 33 fields in declaration order. toString
 * passes every value through toIndentedString so that multi-line text stays indented inside the
 * printed block. The object holds no state beyond these fields, and no method needs another to be
 * called first.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Instances start with every locale field null, and a field is filled only by its setters or by
 * Gson when the matching key appears in the input JSON. Implementing Serializable lets the object
 * be written with Java serialization, with all 33 String fields included.
 */
public class DataPrivacyFAQ implements Serializable {

    /**
     * The annotation value is the exact JSON key, because a hyphenated tag such as "en-US" cannot
     * be a Java identifier. Renaming the field leaves the wire format unchanged, while editing the
     * string changes which key is read and written. A key missing from the input leaves the field
     * at its null initializer.
     */
    @SerializedName("en-US")
    private String enUS = null;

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
     * This is the last locale field. Any locale added after it must also be added by hand to
     * equals, hashCode and toString, which list the fields explicitly rather than discovering
     * them.
     */
    @SerializedName("sv-FI")
    private String svFI = null;

    /**
     * Get enUS
     *
     * @return enUS
     */
    public String getEnUS() {
        // Returns the stored reference as is, which is null when neither a setter nor
        // deserialization has supplied the en-US value.
        return enUS;
    }

    /**
     * Overwrites the en-US value unconditionally. Passing null clears it, leaving the object in
     * exactly the state of one where this locale was never set.
     */
    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    /**
     * Makes the same assignment as setEnUS but returns this, so calls chain. For example, new
     * DataPrivacyFAQ().enUS("a").frCA("b") yields one object whose enUS is "a", whose frCA is "b",
     * and whose other 31 fields are null.
     */
    public DataPrivacyFAQ enUS(String enUS) {
        this.enUS = enUS;
        return this;
    }

    /**
     * Get esUS
     *
     * @return esUS
     */
    public String getEsUS() {
        return esUS;
    }

    /**
     * Each setter touches only its own field, so setting es-US never alters en-US or any other
     * locale. The remaining locales follow the same getter, setter and fluent pattern.
     */
    public void setEsUS(String esUS) {
        this.esUS = esUS;
    }

    public DataPrivacyFAQ esUS(String esUS) {
        this.esUS = esUS;
        return this;
    }

    /**
     * Get enCA
     *
     * @return enCA
     */
    public String getEnCA() {
        return enCA;
    }

    public void setEnCA(String enCA) {
        this.enCA = enCA;
    }

    public DataPrivacyFAQ enCA(String enCA) {
        this.enCA = enCA;
        return this;
    }

    /**
     * Get frCA
     *
     * @return frCA
     */
    public String getFrCA() {
        return frCA;
    }

    public void setFrCA(String frCA) {
        this.frCA = frCA;
    }

    public DataPrivacyFAQ frCA(String frCA) {
        this.frCA = frCA;
        return this;
    }

    /**
     * Get caES
     *
     * @return caES
     */
    public String getCaES() {
        return caES;
    }

    public void setCaES(String caES) {
        this.caES = caES;
    }

    public DataPrivacyFAQ caES(String caES) {
        this.caES = caES;
        return this;
    }

    /**
     * Get esES
     *
     * @return esES
     */
    public String getEsES() {
        return esES;
    }

    public void setEsES(String esES) {
        this.esES = esES;
    }

    public DataPrivacyFAQ esES(String esES) {
        this.esES = esES;
        return this;
    }

    /**
     * Get enGB
     *
     * @return enGB
     */
    public String getEnGB() {
        return enGB;
    }

    public void setEnGB(String enGB) {
        this.enGB = enGB;
    }

    public DataPrivacyFAQ enGB(String enGB) {
        this.enGB = enGB;
        return this;
    }

    /**
     * Get nlNL
     *
     * @return nlNL
     */
    public String getNlNL() {
        return nlNL;
    }

    public void setNlNL(String nlNL) {
        this.nlNL = nlNL;
    }

    public DataPrivacyFAQ nlNL(String nlNL) {
        this.nlNL = nlNL;
        return this;
    }

    /**
     * Get deDE
     *
     * @return deDE
     */
    public String getDeDE() {
        return deDE;
    }

    public void setDeDE(String deDE) {
        this.deDE = deDE;
    }

    public DataPrivacyFAQ deDE(String deDE) {
        this.deDE = deDE;
        return this;
    }

    /**
     * Get frFR
     *
     * @return frFR
     */
    public String getFrFR() {
        return frFR;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public DataPrivacyFAQ frFR(String frFR) {
        this.frFR = frFR;
        return this;
    }

    /**
     * Get itIT
     *
     * @return itIT
     */
    public String getItIT() {
        return itIT;
    }

    public void setItIT(String itIT) {
        this.itIT = itIT;
    }

    public DataPrivacyFAQ itIT(String itIT) {
        this.itIT = itIT;
        return this;
    }

    /**
     * Get enIE
     *
     * @return enIE
     */
    public String getEnIE() {
        return enIE;
    }

    public void setEnIE(String enIE) {
        this.enIE = enIE;
    }

    public DataPrivacyFAQ enIE(String enIE) {
        this.enIE = enIE;
        return this;
    }

    /**
     * Get esMX
     *
     * @return esMX
     */
    public String getEsMX() {
        return esMX;
    }

    public void setEsMX(String esMX) {
        this.esMX = esMX;
    }

    public DataPrivacyFAQ esMX(String esMX) {
        this.esMX = esMX;
        return this;
    }

    /**
     * Get enAU
     *
     * @return enAU
     */
    public String getEnAU() {
        return enAU;
    }

    public void setEnAU(String enAU) {
        this.enAU = enAU;
    }

    public DataPrivacyFAQ enAU(String enAU) {
        this.enAU = enAU;
        return this;
    }

    /**
     * Get esAR
     *
     * @return esAR
     */
    public String getEsAR() {
        return esAR;
    }

    public void setEsAR(String esAR) {
        this.esAR = esAR;
    }

    public DataPrivacyFAQ esAR(String esAR) {
        this.esAR = esAR;
        return this;
    }

    /**
     * Get koKR
     *
     * @return koKR
     */
    public String getKoKR() {
        return koKR;
    }

    public void setKoKR(String koKR) {
        this.koKR = koKR;
    }

    public DataPrivacyFAQ koKR(String koKR) {
        this.koKR = koKR;
        return this;
    }

    /**
     * Get ruRU
     *
     * @return ruRU
     */
    public String getRuRU() {
        return ruRU;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public DataPrivacyFAQ ruRU(String ruRU) {
        this.ruRU = ruRU;
        return this;
    }

    /**
     * Get ptPT
     *
     * @return ptPT
     */
    public String getPtPT() {
        return ptPT;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public DataPrivacyFAQ ptPT(String ptPT) {
        this.ptPT = ptPT;
        return this;
    }

    /**
     * Get deCH
     *
     * @return deCH
     */
    public String getDeCH() {
        return deCH;
    }

    public void setDeCH(String deCH) {
        this.deCH = deCH;
    }

    public DataPrivacyFAQ deCH(String deCH) {
        this.deCH = deCH;
        return this;
    }

    /**
     * Get frCH
     *
     * @return frCH
     */
    public String getFrCH() {
        return frCH;
    }

    public void setFrCH(String frCH) {
        this.frCH = frCH;
    }

    public DataPrivacyFAQ frCH(String frCH) {
        this.frCH = frCH;
        return this;
    }

    /**
     * Get itCH
     *
     * @return itCH
     */
    public String getItCH() {
        return itCH;
    }

    public void setItCH(String itCH) {
        this.itCH = itCH;
    }

    public DataPrivacyFAQ itCH(String itCH) {
        this.itCH = itCH;
        return this;
    }

    /**
     * Get frBE
     *
     * @return frBE
     */
    public String getFrBE() {
        return frBE;
    }

    public void setFrBE(String frBE) {
        this.frBE = frBE;
    }

    public DataPrivacyFAQ frBE(String frBE) {
        this.frBE = frBE;
        return this;
    }

    /**
     * Get nlBE
     *
     * @return nlBE
     */
    public String getNlBE() {
        return nlBE;
    }

    public void setNlBE(String nlBE) {
        this.nlBE = nlBE;
    }

    public DataPrivacyFAQ nlBE(String nlBE) {
        this.nlBE = nlBE;
        return this;
    }

    /**
     * Get jaJP
     *
     * @return jaJP
     */
    public String getJaJP() {
        return jaJP;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    public DataPrivacyFAQ jaJP(String jaJP) {
        this.jaJP = jaJP;
        return this;
    }

    /**
     * Get deAT
     *
     * @return deAT
     */
    public String getDeAT() {
        return deAT;
    }

    public void setDeAT(String deAT) {
        this.deAT = deAT;
    }

    public DataPrivacyFAQ deAT(String deAT) {
        this.deAT = deAT;
        return this;
    }

    /**
     * Get daDK
     *
     * @return daDK
     */
    public String getDaDK() {
        return daDK;
    }

    public void setDaDK(String daDK) {
        this.daDK = daDK;
    }

    public DataPrivacyFAQ daDK(String daDK) {
        this.daDK = daDK;
        return this;
    }

    /**
     * Get svSE
     *
     * @return svSE
     */
    public String getSvSE() {
        return svSE;
    }

    public void setSvSE(String svSE) {
        this.svSE = svSE;
    }

    public DataPrivacyFAQ svSE(String svSE) {
        this.svSE = svSE;
        return this;
    }

    /**
     * Get csCZ
     *
     * @return csCZ
     */
    public String getCsCZ() {
        return csCZ;
    }

    public void setCsCZ(String csCZ) {
        this.csCZ = csCZ;
    }

    public DataPrivacyFAQ csCZ(String csCZ) {
        this.csCZ = csCZ;
        return this;
    }

    /**
     * Get elGR
     *
     * @return elGR
     */
    public String getElGR() {
        return elGR;
    }

    public void setElGR(String elGR) {
        this.elGR = elGR;
    }

    public DataPrivacyFAQ elGR(String elGR) {
        this.elGR = elGR;
        return this;
    }

    /**
     * Get nbNO
     *
     * @return nbNO
     */
    public String getNbNO() {
        return nbNO;
    }

    public void setNbNO(String nbNO) {
        this.nbNO = nbNO;
    }

    public DataPrivacyFAQ nbNO(String nbNO) {
        this.nbNO = nbNO;
        return this;
    }

    /**
     * Get enNO
     *
     * @return enNO
     */
    public String getEnNO() {
        return enNO;
    }

    public void setEnNO(String enNO) {
        this.enNO = enNO;
    }

    /**
     * en-NO and nb-NO are separate keys and separate fields. No member here falls back from one
     * locale to another, so a caller that wants a default language must choose it itself.
     */
    public DataPrivacyFAQ enNO(String enNO) {
        this.enNO = enNO;
        return this;
    }

    /**
     * Get fiFI
     *
     * @return fiFI
     */
    public String getFiFI() {
        return fiFI;
    }

    public void setFiFI(String fiFI) {
        this.fiFI = fiFI;
    }

    public DataPrivacyFAQ fiFI(String fiFI) {
        this.fiFI = fiFI;
        return this;
    }

    /**
     * Get svFI
     *
     * @return svFI
     */
    public String getSvFI() {
        return svFI;
    }

    public void setSvFI(String svFI) {
        this.svFI = svFI;
    }

    /**
     * Returns the same instance it was called on, not a copy. A chain of fluent calls and any
     * later setter calls therefore all modify one shared object.
     */
    public DataPrivacyFAQ svFI(String svFI) {
        this.svFI = svFI;
        return this;
    }


    /**
     * Two objects are equal only when they have the same runtime class and all 33 locale strings
     * compare equal through ObjectUtils.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut skips all 33 comparisons when an object is compared with itself.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of any subclass is never equal to
        // a plain DataPrivacyFAQ. A null argument returns false here, before the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already matched.
        DataPrivacyFAQ dataPrivacyFAQ = (DataPrivacyFAQ) o;
        // The && chain stops at the first locale that differs. Two objects that differ only in
        // en-US are rejected after one comparison, while equal objects need all 33. This list must
        // name the same fields as hashCode.
        return ObjectUtils.equals(this.enUS, dataPrivacyFAQ.enUS) &&
                ObjectUtils.equals(this.esUS, dataPrivacyFAQ.esUS) &&
                ObjectUtils.equals(this.enCA, dataPrivacyFAQ.enCA) &&
                ObjectUtils.equals(this.frCA, dataPrivacyFAQ.frCA) &&
                ObjectUtils.equals(this.caES, dataPrivacyFAQ.caES) &&
                ObjectUtils.equals(this.esES, dataPrivacyFAQ.esES) &&
                ObjectUtils.equals(this.enGB, dataPrivacyFAQ.enGB) &&
                ObjectUtils.equals(this.nlNL, dataPrivacyFAQ.nlNL) &&
                ObjectUtils.equals(this.deDE, dataPrivacyFAQ.deDE) &&
                ObjectUtils.equals(this.frFR, dataPrivacyFAQ.frFR) &&
                ObjectUtils.equals(this.itIT, dataPrivacyFAQ.itIT) &&
                ObjectUtils.equals(this.enIE, dataPrivacyFAQ.enIE) &&
                ObjectUtils.equals(this.esMX, dataPrivacyFAQ.esMX) &&
                ObjectUtils.equals(this.enAU, dataPrivacyFAQ.enAU) &&
                ObjectUtils.equals(this.esAR, dataPrivacyFAQ.esAR) &&
                ObjectUtils.equals(this.koKR, dataPrivacyFAQ.koKR) &&
                ObjectUtils.equals(this.ruRU, dataPrivacyFAQ.ruRU) &&
                ObjectUtils.equals(this.ptPT, dataPrivacyFAQ.ptPT) &&
                ObjectUtils.equals(this.deCH, dataPrivacyFAQ.deCH) &&
                ObjectUtils.equals(this.frCH, dataPrivacyFAQ.frCH) &&
                ObjectUtils.equals(this.itCH, dataPrivacyFAQ.itCH) &&
                ObjectUtils.equals(this.frBE, dataPrivacyFAQ.frBE) &&
                ObjectUtils.equals(this.nlBE, dataPrivacyFAQ.nlBE) &&
                ObjectUtils.equals(this.jaJP, dataPrivacyFAQ.jaJP) &&
                ObjectUtils.equals(this.deAT, dataPrivacyFAQ.deAT) &&
                ObjectUtils.equals(this.daDK, dataPrivacyFAQ.daDK) &&
                ObjectUtils.equals(this.svSE, dataPrivacyFAQ.svSE) &&
                ObjectUtils.equals(this.csCZ, dataPrivacyFAQ.csCZ) &&
                ObjectUtils.equals(this.elGR, dataPrivacyFAQ.elGR) &&
                ObjectUtils.equals(this.nbNO, dataPrivacyFAQ.nbNO) &&
                ObjectUtils.equals(this.enNO, dataPrivacyFAQ.enNO) &&
                ObjectUtils.equals(this.fiFI, dataPrivacyFAQ.fiFI) &&
                ObjectUtils.equals(this.svFI, dataPrivacyFAQ.svFI);
    }

    /**
     * Keeps the contract with equals: objects that equals accepts hold the same 33 values, so they
     * yield the same hash as long as both methods list identical fields.
     */
    @Override
    public int hashCode() {
        // Passes the fields in declaration order. Adding a locale here but not to equals would let
        // two equal objects differ in that field and hash differently, which breaks hash-based
        // collections.
        return ObjectUtils.hashCodeMulti(
                enUS,
                esUS,
                enCA,
                frCA,
                caES,
                esES,
                enGB,
                nlNL,
                deDE,
                frFR,
                itIT,
                enIE,
                esMX,
                enAU,
                esAR,
                koKR,
                ruRU,
                ptPT,
                deCH,
                frCH,
                itCH,
                frBE,
                nlBE,
                jaJP,
                deAT,
                daDK,
                svSE,
                csCZ,
                elGR,
                nbNO,
                enNO,
                fiFI,
                svFI);
    }

    /**
     * Builds a multi-line description: the class name, then one indented "name: value" line per
     * locale in field order, then a closing brace.
     */
    @Override
    public String toString() {
        // A single builder collects the header, the 33 field lines and the brace, so no
        // intermediate strings are created between appends.
        StringBuilder sb = new StringBuilder();
        sb.append("class DataPrivacyFAQ {\n");

        // Labels use the Java field names, not the JSON keys, so the output shows enUS where the
        // serialized form would show "en-US". Unset locales print as the word null.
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
        // The closing brace gets no trailing newline. When this output is nested through
        // toIndentedString, it therefore ends on the brace line with no extra indented blank line.
        sb.append("}");
        // The builder is local to each call, so every call returns a fresh string and concurrent
        // calls share nothing.
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field becomes the text "null" instead of throwing, which lets toString run on an
        // object whose locales are all unset.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline so that continuation lines sit under the field
        // label. For example, "Line one\nLine two" becomes "Line one\n    Line two", while text
        // without newlines is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
