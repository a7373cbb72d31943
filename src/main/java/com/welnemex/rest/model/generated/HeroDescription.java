/*
 * Carries one piece of display text in up to 33 locale variants, each field bound by Gson to a
 * hyphenated language-region JSON key such as en-US. Every locale has an independent slot and
 * three accessors: a chaining method that returns the instance, a getter and a setter. All three
 * are plain field access with no fallback from one locale to another. equals, hashCode and
 * toString walk all 33 fields in declaration order, so adding a locale means touching each of
 * those methods as well as declaring the field and its accessors.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each locale is a separate named field rather than a map entry, so there is no lookup by tag
 * string and callers choose the getter for the locale they need. A JSON key not declared below is
 * skipped by Gson and not kept by this class.
 */
public class HeroDescription implements Serializable {
    /**
     * The annotation is required because a JSON key containing a hyphen cannot be a Java
     * identifier. Renaming the field is invisible on the wire, but editing the annotation string
     * changes which JSON key is read and written.
     */
    @SerializedName("en-US")
    private String enUS = null;

    /**
     * Spanish for the US region is stored apart from en-US, and setting one never fills the other.
     */
    @SerializedName("es-US")
    private String esUS = null;

    /**
     * Canadian English and French stand alone: an en-US value is not copied into en-CA when that
     * key is absent.
     */
    @SerializedName("en-CA")
    private String enCA = null;

    @SerializedName("fr-CA")
    private String frCA = null;

    /**
     * Catalan and Spanish for Spain are two distinct keys, so a document carrying only one of them
     * leaves the other null.
     */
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

    /**
     * English for Australia is one of six English variants (en-US, en-CA, en-GB, en-IE, en-AU,
     * en-NO), and each is filled only from its own key.
     */
    @SerializedName("en-AU")
    private String enAU = null;

    @SerializedName("es-AR")
    private String esAR = null;

    /**
     * Korean, Russian and Japanese entries hold arbitrary Unicode text. Gson decodes the JSON
     * string as is, and toString appends it without escaping.
     */
    @SerializedName("ko-KR")
    private String koKR = null;

    @SerializedName("ru-RU")
    private String ruRU = null;

    @SerializedName("pt-PT")
    private String ptPT = null;

    /**
     * The three Swiss entries de-CH, fr-CH and it-CH do not fall back to de-DE, fr-FR or it-IT, so
     * each must be supplied separately.
     */
    @SerializedName("de-CH")
    private String deCH = null;

    @SerializedName("fr-CH")
    private String frCH = null;

    @SerializedName("it-CH")
    private String itCH = null;

    /**
     * Belgian French and Dutch sit beside fr-FR and nl-NL as their own keys.
     */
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
     * Norway has two slots, nb-NO and en-NO, and both are read and written independently.
     */
    @SerializedName("nb-NO")
    private String nbNO = null;

    @SerializedName("en-NO")
    private String enNO = null;

    /**
     * Finnish and Swedish for Finland are separate keys, and sv-FI does not share its value with
     * sv-SE.
     */
    @SerializedName("fi-FI")
    private String fiFI = null;

    @SerializedName("sv-FI")
    private String svFI = null;

    /**
     * Assigns the Catalan text and returns this, so several locales can be filled in one
     * expression. For example, new HeroDescription().enUS("Hi").esUS("Hola") yields an object with
     * two fields set and 31 still null.
     */
    public HeroDescription caES(String caES) {
        this.caES = caES;
        return this;
    }

   /**
     * Get caES
     * @return caES
    **/
    public String getCaES() {
        // Returns the stored value as is, which is null whenever the source JSON omitted ca-ES or
        // a setter cleared it. Nothing substitutes another locale.
        return caES;
    }

    /**
     * Performs the same assignment as the chaining method above but with a void result, for
     * callers that use bean-style setters. Passing null clears the locale.
     */
    public void setCaES(String caES) {
        this.caES = caES;
    }

    public HeroDescription csCZ(String csCZ) {
        this.csCZ = csCZ;
        return this;
    }

   /**
     * Get csCZ
     * @return csCZ
    **/
    public String getCsCZ() {
        return csCZ;
    }

    public void setCsCZ(String csCZ) {
        this.csCZ = csCZ;
    }

    public HeroDescription daDK(String daDK) {
        this.daDK = daDK;
        return this;
    }

   /**
     * Get daDK
     * @return daDK
    **/
    public String getDaDK() {
        return daDK;
    }

    public void setDaDK(String daDK) {
        this.daDK = daDK;
    }

    public HeroDescription deAT(String deAT) {
        this.deAT = deAT;
        return this;
    }

   /**
     * Get deAT
     * @return deAT
    **/
    public String getDeAT() {
        return deAT;
    }

    public void setDeAT(String deAT) {
        this.deAT = deAT;
    }

    public HeroDescription deCH(String deCH) {
        this.deCH = deCH;
        return this;
    }

   /**
     * Get deCH
     * @return deCH
    **/
    public String getDeCH() {
        return deCH;
    }

    public void setDeCH(String deCH) {
        this.deCH = deCH;
    }

    public HeroDescription deDE(String deDE) {
        this.deDE = deDE;
        return this;
    }

   /**
     * Get deDE
     * @return deDE
    **/
    public String getDeDE() {
        return deDE;
    }

    public void setDeDE(String deDE) {
        this.deDE = deDE;
    }

    public HeroDescription elGR(String elGR) {
        this.elGR = elGR;
        return this;
    }

   /**
     * Get elGR
     * @return elGR
    **/
    public String getElGR() {
        return elGR;
    }

    public void setElGR(String elGR) {
        this.elGR = elGR;
    }

    public HeroDescription enAU(String enAU) {
        this.enAU = enAU;
        return this;
    }

   /**
     * Get enAU
     * @return enAU
    **/
    public String getEnAU() {
        return enAU;
    }

    public void setEnAU(String enAU) {
        this.enAU = enAU;
    }

    public HeroDescription enCA(String enCA) {
        this.enCA = enCA;
        return this;
    }

   /**
     * Get enCA
     * @return enCA
    **/
    public String getEnCA() {
        return enCA;
    }

    public void setEnCA(String enCA) {
        this.enCA = enCA;
    }

    public HeroDescription enGB(String enGB) {
        this.enGB = enGB;
        return this;
    }

   /**
     * Get enGB
     * @return enGB
    **/
    public String getEnGB() {
        return enGB;
    }

    public void setEnGB(String enGB) {
        this.enGB = enGB;
    }

    public HeroDescription enIE(String enIE) {
        this.enIE = enIE;
        return this;
    }

   /**
     * Get enIE
     * @return enIE
    **/
    public String getEnIE() {
        return enIE;
    }

    public void setEnIE(String enIE) {
        this.enIE = enIE;
    }

    /**
     * Stores English text under the en-NO key, separate from nbNO. Both may be set at once, and
     * both are serialized.
     */
    public HeroDescription enNO(String enNO) {
        this.enNO = enNO;
        return this;
    }

   /**
     * Get enNO
     * @return enNO
    **/
    public String getEnNO() {
        return enNO;
    }

    public void setEnNO(String enNO) {
        this.enNO = enNO;
    }

    /**
     * Writes only the en-US slot, and the other 32 locale fields keep whatever they held before
     * the call.
     */
    public HeroDescription enUS(String enUS) {
        this.enUS = enUS;
        return this;
    }

   /**
     * Get enUS
     * @return enUS
    **/
    public String getEnUS() {
        return enUS;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public HeroDescription esAR(String esAR) {
        this.esAR = esAR;
        return this;
    }

   /**
     * Get esAR
     * @return esAR
    **/
    public String getEsAR() {
        return esAR;
    }

    public void setEsAR(String esAR) {
        this.esAR = esAR;
    }

    public HeroDescription esES(String esES) {
        this.esES = esES;
        return this;
    }

   /**
     * Get esES
     * @return esES
    **/
    public String getEsES() {
        return esES;
    }

    public void setEsES(String esES) {
        this.esES = esES;
    }

    public HeroDescription esMX(String esMX) {
        this.esMX = esMX;
        return this;
    }

   /**
     * Get esMX
     * @return esMX
    **/
    public String getEsMX() {
        return esMX;
    }

    public void setEsMX(String esMX) {
        this.esMX = esMX;
    }

    public HeroDescription esUS(String esUS) {
        this.esUS = esUS;
        return this;
    }

   /**
     * Get esUS
     * @return esUS
    **/
    public String getEsUS() {
        return esUS;
    }

    public void setEsUS(String esUS) {
        this.esUS = esUS;
    }

    public HeroDescription fiFI(String fiFI) {
        this.fiFI = fiFI;
        return this;
    }

   /**
     * Get fiFI
     * @return fiFI
    **/
    public String getFiFI() {
        return fiFI;
    }

    public void setFiFI(String fiFI) {
        this.fiFI = fiFI;
    }

    public HeroDescription frBE(String frBE) {
        this.frBE = frBE;
        return this;
    }

   /**
     * Get frBE
     * @return frBE
    **/
    public String getFrBE() {
        return frBE;
    }

    public void setFrBE(String frBE) {
        this.frBE = frBE;
    }

    public HeroDescription frCA(String frCA) {
        this.frCA = frCA;
        return this;
    }

   /**
     * Get frCA
     * @return frCA
    **/
    public String getFrCA() {
        return frCA;
    }

    public void setFrCA(String frCA) {
        this.frCA = frCA;
    }

    public HeroDescription frCH(String frCH) {
        this.frCH = frCH;
        return this;
    }

   /**
     * Get frCH
     * @return frCH
    **/
    public String getFrCH() {
        return frCH;
    }

    public void setFrCH(String frCH) {
        this.frCH = frCH;
    }

    public HeroDescription frFR(String frFR) {
        this.frFR = frFR;
        return this;
    }

   /**
     * Get frFR
     * @return frFR
    **/
    public String getFrFR() {
        return frFR;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public HeroDescription itCH(String itCH) {
        this.itCH = itCH;
        return this;
    }

   /**
     * Get itCH
     * @return itCH
    **/
    public String getItCH() {
        return itCH;
    }

    public void setItCH(String itCH) {
        this.itCH = itCH;
    }

    public HeroDescription itIT(String itIT) {
        this.itIT = itIT;
        return this;
    }

   /**
     * Get itIT
     * @return itIT
    **/
    public String getItIT() {
        return itIT;
    }

    public void setItIT(String itIT) {
        this.itIT = itIT;
    }

    public HeroDescription jaJP(String jaJP) {
        this.jaJP = jaJP;
        return this;
    }

   /**
     * Get jaJP
     * @return jaJP
    **/
    public String getJaJP() {
        return jaJP;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    public HeroDescription koKR(String koKR) {
        this.koKR = koKR;
        return this;
    }

   /**
     * Get koKR
     * @return koKR
    **/
    public String getKoKR() {
        return koKR;
    }

    public void setKoKR(String koKR) {
        this.koKR = koKR;
    }

    public HeroDescription nbNO(String nbNO) {
        this.nbNO = nbNO;
        return this;
    }

   /**
     * Get nbNO
     * @return nbNO
    **/
    public String getNbNO() {
        return nbNO;
    }

    public void setNbNO(String nbNO) {
        this.nbNO = nbNO;
    }

    public HeroDescription nlBE(String nlBE) {
        this.nlBE = nlBE;
        return this;
    }

   /**
     * Get nlBE
     * @return nlBE
    **/
    public String getNlBE() {
        return nlBE;
    }

    public void setNlBE(String nlBE) {
        this.nlBE = nlBE;
    }

    public HeroDescription nlNL(String nlNL) {
        this.nlNL = nlNL;
        return this;
    }

   /**
     * Get nlNL
     * @return nlNL
    **/
    public String getNlNL() {
        return nlNL;
    }

    public void setNlNL(String nlNL) {
        this.nlNL = nlNL;
    }

    public HeroDescription ptPT(String ptPT) {
        this.ptPT = ptPT;
        return this;
    }

   /**
     * Get ptPT
     * @return ptPT
    **/
    public String getPtPT() {
        return ptPT;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public HeroDescription ruRU(String ruRU) {
        this.ruRU = ruRU;
        return this;
    }

   /**
     * Get ruRU
     * @return ruRU
    **/
    public String getRuRU() {
        return ruRU;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public HeroDescription svFI(String svFI) {
        this.svFI = svFI;
        return this;
    }

   /**
     * Get svFI
     * @return svFI
    **/
    public String getSvFI() {
        return svFI;
    }

    public void setSvFI(String svFI) {
        this.svFI = svFI;
    }

    public HeroDescription svSE(String svSE) {
        this.svSE = svSE;
        return this;
    }

   /**
     * Get svSE
     * @return svSE
    **/
    public String getSvSE() {
        return svSE;
    }

    /**
     * This is the last accessor pair. Accessors run alphabetically by field name, while fields,
     * equals, hashCode and toString follow the declaration order starting at enUS.
     */
    public void setSvSE(String svSE) {
        this.svSE = svSE;
    }


    /**
     * Two descriptions are equal only when every one of the 33 locale fields matches pairwise. The
     * same text stored under different keys, say en-US in one and en-GB in the other, makes them
     * unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class comparison, not instanceof, so a subclass instance never equals a plain
        // HeroDescription and equality stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already matched.
        HeroDescription heroDescription = (HeroDescription) o;
        // The chain stops at the first locale that differs, checking in declaration order from
        // enUS to svFI.
        return ObjectUtils.equals(this.enUS, heroDescription.enUS) &&
                ObjectUtils.equals(this.esUS, heroDescription.esUS) &&
                ObjectUtils.equals(this.enCA, heroDescription.enCA) &&
                ObjectUtils.equals(this.frCA, heroDescription.frCA) &&
                ObjectUtils.equals(this.caES, heroDescription.caES) &&
                ObjectUtils.equals(this.esES, heroDescription.esES) &&
                ObjectUtils.equals(this.enGB, heroDescription.enGB) &&
                ObjectUtils.equals(this.nlNL, heroDescription.nlNL) &&
                ObjectUtils.equals(this.deDE, heroDescription.deDE) &&
                ObjectUtils.equals(this.frFR, heroDescription.frFR) &&
                ObjectUtils.equals(this.itIT, heroDescription.itIT) &&
                ObjectUtils.equals(this.enIE, heroDescription.enIE) &&
                ObjectUtils.equals(this.esMX, heroDescription.esMX) &&
                ObjectUtils.equals(this.enAU, heroDescription.enAU) &&
                ObjectUtils.equals(this.esAR, heroDescription.esAR) &&
                ObjectUtils.equals(this.koKR, heroDescription.koKR) &&
                ObjectUtils.equals(this.ruRU, heroDescription.ruRU) &&
                ObjectUtils.equals(this.ptPT, heroDescription.ptPT) &&
                ObjectUtils.equals(this.deCH, heroDescription.deCH) &&
                ObjectUtils.equals(this.frCH, heroDescription.frCH) &&
                ObjectUtils.equals(this.itCH, heroDescription.itCH) &&
                ObjectUtils.equals(this.frBE, heroDescription.frBE) &&
                ObjectUtils.equals(this.nlBE, heroDescription.nlBE) &&
                ObjectUtils.equals(this.jaJP, heroDescription.jaJP) &&
                ObjectUtils.equals(this.deAT, heroDescription.deAT) &&
                ObjectUtils.equals(this.daDK, heroDescription.daDK) &&
                ObjectUtils.equals(this.svSE, heroDescription.svSE) &&
                ObjectUtils.equals(this.csCZ, heroDescription.csCZ) &&
                ObjectUtils.equals(this.elGR, heroDescription.elGR) &&
                ObjectUtils.equals(this.nbNO, heroDescription.nbNO) &&
                ObjectUtils.equals(this.enNO, heroDescription.enNO) &&
                ObjectUtils.equals(this.fiFI, heroDescription.fiFI) &&
                ObjectUtils.equals(this.svFI, heroDescription.svFI);
    }

    @Override
    public int hashCode() {
        // Hashes the same 33 fields equals compares, so equal descriptions hash alike. A locale
        // added here but not to equals would break that, while one added to equals only would
        // merely weaken the hash.
        return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output is a header line, one line per locale in field order and a closing brace: at
        // least 35 lines, and more when a text itself holds line breaks. Unset locales print as
        // null.
        sb.append("class HeroDescription {\n");
        
        // Each line is four spaces, the field name, a colon and the indented value, e.g. "
        // enUS: Hello" when enUS holds Hello.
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
        // svFI is the last field printed, and the builder then closes the block with a brace and
        // no trailing newline.
        sb.append("    svFI: ").append(toIndentedString(svFI)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null locales print as the word null, so the dump shows which translations are missing
        // rather than failing.
        if (o == null) {
            return "null";
        }
        // A translation containing a line break, such as "Line one\nLine two", becomes "Line one\n
        // Line two". Its continuation lines stay indented under the field instead of starting at
        // column zero.
        return o.toString().replace("\n", "\n    ");
    }
}
