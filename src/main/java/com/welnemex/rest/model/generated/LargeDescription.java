/*
 * Holds one text per locale, keyed by language-region tags such as "en-US" or "fr-CA", as a
 * Gson-mapped value object that is also Serializable. Gson fills the private fields by their
 * @SerializedName keys when reading JSON and uses the same keys when writing it. Java code reads
 * the fields through getters and writes them through void setters, or through chained fluent
 * methods that set a field and return the same instance. equals, hashCode and toString each walk
 * the full list of locale fields, so all three must name the same fields for equal objects to hash
 * alike and print alike. No field depends on another, so the setters can be called in any order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LargeDescription implements Serializable {
    /**
     * A hyphenated tag cannot be a Java identifier, so the annotation binds the JSON key "en-US"
     * to this field in both directions; every field below follows the same pattern. The null
     * initializer means a locale missing from the incoming JSON reads back as null from its
     * getter. Unless the Gson instance is set to serialize nulls, Gson also leaves such a field
     * out of the JSON it writes.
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
    @SerializedName("sv-FI")
    private String svFI = null;

    /**
     * Used only by toString. It replaces each newline with a newline plus four spaces, so the
     * later lines of a multi-line value line up under their label. For example, "a\nb" becomes
     * "a\n    b". A null value prints as the literal text "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: it assigns the field and returns this, so several locales can be set in one
     * expression, such as new LargeDescription().caES("x").csCZ("y"). Passing null clears the
     * locale. The fluent methods are listed in alphabetical order, not in field order, and each
     * one has the same effect as the matching set method.
     */
    public LargeDescription caES(String str) {
        this.caES = str;
        return this;
    }

    public LargeDescription csCZ(String str) {
        this.csCZ = str;
        return this;
    }

    public LargeDescription daDK(String str) {
        this.daDK = str;
        return this;
    }

    public LargeDescription deAT(String str) {
        this.deAT = str;
        return this;
    }

    public LargeDescription deCH(String str) {
        this.deCH = str;
        return this;
    }

    public LargeDescription deDE(String str) {
        this.deDE = str;
        return this;
    }

    public LargeDescription elGR(String str) {
        this.elGR = str;
        return this;
    }

    public LargeDescription enAU(String str) {
        this.enAU = str;
        return this;
    }

    public LargeDescription enCA(String str) {
        this.enCA = str;
        return this;
    }

    public LargeDescription enGB(String str) {
        this.enGB = str;
        return this;
    }

    public LargeDescription enIE(String str) {
        this.enIE = str;
        return this;
    }

    public LargeDescription enNO(String str) {
        this.enNO = str;
        return this;
    }

    /**
     * Same assignment as setEnUS. The only difference is the returned instance, which lets the
     * call be chained.
     */
    public LargeDescription enUS(String str) {
        this.enUS = str;
        return this;
    }

    public LargeDescription esAR(String str) {
        this.esAR = str;
        return this;
    }

    public LargeDescription esES(String str) {
        this.esES = str;
        return this;
    }

    public LargeDescription esMX(String str) {
        this.esMX = str;
        return this;
    }

    public LargeDescription esUS(String str) {
        this.esUS = str;
        return this;
    }

    public LargeDescription fiFI(String str) {
        this.fiFI = str;
        return this;
    }

    public LargeDescription frBE(String str) {
        this.frBE = str;
        return this;
    }

    public LargeDescription frCA(String str) {
        this.frCA = str;
        return this;
    }

    public LargeDescription frCH(String str) {
        this.frCH = str;
        return this;
    }

    public LargeDescription frFR(String str) {
        this.frFR = str;
        return this;
    }

    public LargeDescription itCH(String str) {
        this.itCH = str;
        return this;
    }

    public LargeDescription itIT(String str) {
        this.itIT = str;
        return this;
    }

    public LargeDescription jaJP(String str) {
        this.jaJP = str;
        return this;
    }

    public LargeDescription koKR(String str) {
        this.koKR = str;
        return this;
    }

    public LargeDescription nbNO(String str) {
        this.nbNO = str;
        return this;
    }

    public LargeDescription nlBE(String str) {
        this.nlBE = str;
        return this;
    }

    public LargeDescription nlNL(String str) {
        this.nlNL = str;
        return this;
    }

    public LargeDescription ptPT(String str) {
        this.ptPT = str;
        return this;
    }

    public LargeDescription ruRU(String str) {
        this.ruRU = str;
        return this;
    }

    public LargeDescription svSE(String str) {
        this.svSE = str;
        return this;
    }

    public LargeDescription svFI(String str) {
        this.svFI = str;
        return this;
    }

    /**
     * Getters return the stored reference unchanged. The result is null when the locale was never
     * set, was set to null, or was absent from the deserialized JSON.
     */
    public String getEnUS() {
        return this.enUS;
    }

    /**
     * Plain get/set pairs in JavaBean style mirror the fluent methods. Code that needs void
     * setters, or that does not chain, uses these instead.
     */
    public void setEnUS(String str) {
        this.enUS = str;
    }

    public String getEsUS() {
        return this.esUS;
    }

    public void setEsUS(String str) {
        this.esUS = str;
    }

    public String getEnCA() {
        return this.enCA;
    }

    public void setEnCA(String str) {
        this.enCA = str;
    }

    public String getFrCA() {
        return this.frCA;
    }

    public void setFrCA(String str) {
        this.frCA = str;
    }

    public String getCaES() {
        return this.caES;
    }

    public void setCaES(String str) {
        this.caES = str;
    }

    public String getEsES() {
        return this.esES;
    }

    public void setEsES(String str) {
        this.esES = str;
    }

    public String getEnGB() {
        return this.enGB;
    }

    public void setEnGB(String str) {
        this.enGB = str;
    }

    public String getNlNL() {
        return this.nlNL;
    }

    public void setNlNL(String str) {
        this.nlNL = str;
    }

    public String getDeDE() {
        return this.deDE;
    }

    public void setDeDE(String str) {
        this.deDE = str;
    }

    public String getFrFR() {
        return this.frFR;
    }

    public void setFrFR(String str) {
        this.frFR = str;
    }

    public String getItIT() {
        return this.itIT;
    }

    public void setItIT(String str) {
        this.itIT = str;
    }

    public String getEnIE() {
        return this.enIE;
    }

    public void setEnIE(String str) {
        this.enIE = str;
    }

    public String getEsMX() {
        return this.esMX;
    }

    public void setEsMX(String str) {
        this.esMX = str;
    }

    public String getEnAU() {
        return this.enAU;
    }

    public void setEnAU(String str) {
        this.enAU = str;
    }

    public String getEsAR() {
        return this.esAR;
    }

    public void setEsAR(String str) {
        this.esAR = str;
    }

    public String getKoKR() {
        return this.koKR;
    }

    public void setKoKR(String str) {
        this.koKR = str;
    }

    public String getRuRU() {
        return this.ruRU;
    }

    public void setRuRU(String str) {
        this.ruRU = str;
    }

    public String getPtPT() {
        return this.ptPT;
    }

    public void setPtPT(String str) {
        this.ptPT = str;
    }

    public String getDeCH() {
        return this.deCH;
    }

    public void setDeCH(String str) {
        this.deCH = str;
    }

    public String getFrCH() {
        return this.frCH;
    }

    public void setFrCH(String str) {
        this.frCH = str;
    }

    public String getItCH() {
        return this.itCH;
    }

    public void setItCH(String str) {
        this.itCH = str;
    }

    public String getFrBE() {
        return this.frBE;
    }

    public void setFrBE(String str) {
        this.frBE = str;
    }

    public String getNlBE() {
        return this.nlBE;
    }

    public void setNlBE(String str) {
        this.nlBE = str;
    }

    public String getJaJP() {
        return this.jaJP;
    }

    public void setJaJP(String str) {
        this.jaJP = str;
    }

    public String getDeAT() {
        return this.deAT;
    }

    public void setDeAT(String str) {
        this.deAT = str;
    }

    public String getDaDK() {
        return this.daDK;
    }

    public void setDaDK(String str) {
        this.daDK = str;
    }

    public String getSvSE() {
        return this.svSE;
    }

    public void setSvSE(String str) {
        this.svSE = str;
    }

    public String getCsCZ() {
        return this.csCZ;
    }

    public void setCsCZ(String str) {
        this.csCZ = str;
    }

    public String getElGR() {
        return this.elGR;
    }

    public void setElGR(String str) {
        this.elGR = str;
    }

    public String getNbNO() {
        return this.nbNO;
    }

    public void setNbNO(String str) {
        this.nbNO = str;
    }

    public String getEnNO() {
        return this.enNO;
    }

    public void setEnNO(String str) {
        this.enNO = str;
    }

    public String getFiFI() {
        return this.fiFI;
    }

    public void setFiFI(String str) {
        this.fiFI = str;
    }

    /**
     * The last locale in field order. It is also the last term in equals, hashCode and toString,
     * so any new locale appended here should be appended to all three in the same position.
     */
    public String getSvFI() {
        return this.svFI;
    }

    public void setSvFI(String str) {
        this.svFI = str;
    }

    /**
     * Two instances are equal only when every locale field matches its counterpart through
     * ObjectUtils.equals. Field values are compared, not object identity.
     */
    @Override
    public boolean equals(Object obj) {
        // An identity shortcut that skips all the field comparisons when both references point to
        // the same instance.
        if (this == obj) {
            return true;
        }
        // This uses getClass rather than instanceof, so an instance of a subclass never equals a
        // LargeDescription even when every text matches. That keeps equals symmetric between the
        // two classes. The null check comes first so that obj.getClass() is never called on null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above has already returned for any
        // other runtime type.
        LargeDescription largeDescription = (LargeDescription) obj;
        // The comparisons are negated and joined with ||, so the first mismatching locale
        // short-circuits the chain to true, and the ternary turns that into false. The result is
        // true only when no comparison fails. For example, two objects that differ only in svFI
        // pass every earlier term, fail at the last one, and return false.
        return !ObjectUtils.equals(this.enUS, largeDescription.enUS) || !ObjectUtils.equals(this.esUS, largeDescription.esUS) || !ObjectUtils.equals(this.enCA, largeDescription.enCA) || !ObjectUtils.equals(this.frCA, largeDescription.frCA) || !ObjectUtils.equals(this.caES, largeDescription.caES) || !ObjectUtils.equals(this.esES, largeDescription.esES) || !ObjectUtils.equals(this.enGB, largeDescription.enGB) || !ObjectUtils.equals(this.nlNL, largeDescription.nlNL) || !ObjectUtils.equals(this.deDE, largeDescription.deDE) || !ObjectUtils.equals(this.frFR, largeDescription.frFR) || !ObjectUtils.equals(this.itIT, largeDescription.itIT) || !ObjectUtils.equals(this.enIE, largeDescription.enIE) || !ObjectUtils.equals(this.esMX, largeDescription.esMX) || !ObjectUtils.equals(this.enAU, largeDescription.enAU) || !ObjectUtils.equals(this.esAR, largeDescription.esAR) || !ObjectUtils.equals(this.koKR, largeDescription.koKR) || !ObjectUtils.equals(this.ruRU, largeDescription.ruRU) || !ObjectUtils.equals(this.ptPT, largeDescription.ptPT) || !ObjectUtils.equals(this.deCH, largeDescription.deCH) || !ObjectUtils.equals(this.frCH, largeDescription.frCH) || !ObjectUtils.equals(this.itCH, largeDescription.itCH) || !ObjectUtils.equals(this.frBE, largeDescription.frBE) || !ObjectUtils.equals(this.nlBE, largeDescription.nlBE) || !ObjectUtils.equals(this.jaJP, largeDescription.jaJP) || !ObjectUtils.equals(this.deAT, largeDescription.deAT) || !ObjectUtils.equals(this.daDK, largeDescription.daDK) || !ObjectUtils.equals(this.svSE, largeDescription.svSE) || !ObjectUtils.equals(this.csCZ, largeDescription.csCZ) || !ObjectUtils.equals(this.elGR, largeDescription.elGR) || !ObjectUtils.equals(this.nbNO, largeDescription.nbNO) || !ObjectUtils.equals(this.enNO, largeDescription.enNO) || !ObjectUtils.equals(this.fiFI, largeDescription.fiFI) || !ObjectUtils.equals(this.svFI, largeDescription.svFI) ? false : true;
    }

    /**
     * Keeps the equals/hashCode contract: equal objects have equal field values, so they pass
     * identical arguments here. Instances placed in hash-based collections should not have their
     * locales changed afterwards, because the hash depends on every field.
     */
    @Override
    public int hashCode() {
        // Hashes all locale fields in the same order that equals compares them. Changing the order
        // changes the hash values but not the contract. Leaving a field out of this call would
        // still be legal, but unequal objects that differ only in that field would then collide.
        return ObjectUtils.hashCodeMulti(this.enUS, this.esUS, this.enCA, this.frCA, this.caES, this.esES, this.enGB, this.nlNL, this.deDE, this.frFR, this.itIT, this.enIE, this.esMX, this.enAU, this.esAR, this.koKR, this.ruRU, this.ptPT, this.deCH, this.frCH, this.itCH, this.frBE, this.nlBE, this.jaJP, this.deAT, this.daDK, this.svSE, this.csCZ, this.elGR, this.nbNO, this.enNO, this.fiFI, this.svFI);
    }

    /**
     * Builds a readable dump for logs and debugging. It has no role in serialization, which goes
     * through Gson's field keys instead.
     */
    @Override
    public String toString() {
        // Prints one line per locale, indented four spaces and labeled with the Java field name
        // (enUS) rather than the JSON key (en-US), in field order. For example, with only enUS set
        // to "Hi", the output starts with "class LargeDescription {", then "    enUS: Hi", then "
        // esUS: null", and so on down to "    svFI: null" and a closing brace. Null fields are
        // printed, not skipped.
        return "class LargeDescription {\n    enUS: " + toIndentedString(this.enUS) + "\n    esUS: " + toIndentedString(this.esUS) + "\n    enCA: " + toIndentedString(this.enCA) + "\n    frCA: " + toIndentedString(this.frCA) + "\n    caES: " + toIndentedString(this.caES) + "\n    esES: " + toIndentedString(this.esES) + "\n    enGB: " + toIndentedString(this.enGB) + "\n    nlNL: " + toIndentedString(this.nlNL) + "\n    deDE: " + toIndentedString(this.deDE) + "\n    frFR: " + toIndentedString(this.frFR) + "\n    itIT: " + toIndentedString(this.itIT) + "\n    enIE: " + toIndentedString(this.enIE) + "\n    esMX: " + toIndentedString(this.esMX) + "\n    enAU: " + toIndentedString(this.enAU) + "\n    esAR: " + toIndentedString(this.esAR) + "\n    koKR: " + toIndentedString(this.koKR) + "\n    ruRU: " + toIndentedString(this.ruRU) + "\n    ptPT: " + toIndentedString(this.ptPT) + "\n    deCH: " + toIndentedString(this.deCH) + "\n    frCH: " + toIndentedString(this.frCH) + "\n    itCH: " + toIndentedString(this.itCH) + "\n    frBE: " + toIndentedString(this.frBE) + "\n    nlBE: " + toIndentedString(this.nlBE) + "\n    jaJP: " + toIndentedString(this.jaJP) + "\n    deAT: " + toIndentedString(this.deAT) + "\n    daDK: " + toIndentedString(this.daDK) + "\n    svSE: " + toIndentedString(this.svSE) + "\n    csCZ: " + toIndentedString(this.csCZ) + "\n    elGR: " + toIndentedString(this.elGR) + "\n    nbNO: " + toIndentedString(this.nbNO) + "\n    enNO: " + toIndentedString(this.enNO) + "\n    fiFI: " + toIndentedString(this.fiFI) + "\n    svFI: " + toIndentedString(this.svFI) + "\n}";
    }
}
