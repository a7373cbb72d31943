/*
 * Holds up to thirty-three optional texts, one per locale tag, and maps them to and from a JSON
 * object with Gson. Each field's @SerializedName gives the hyphenated JSON key, such as "en-US",
 * which a Java field name cannot contain. Every locale has a getter, a void setter and a fluent
 * method that returns the same instance, so values can be set in a chain. equals, hashCode and
 * toString each walk the same thirty-three fields in the same order, so adding or removing a
 * locale means editing all three along with the field and its accessors.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LargeDescription1   implements Serializable {

  /**
   * Every field starts as null, and Gson leaves it null when the JSON object has no matching key,
   * so a null here means "no text for this locale" rather than an empty string.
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

  /**
   * The JSON key, not the Java name, is what Gson reads and writes: an incoming "en-GB" key lands
   * in enGB.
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
   * nb-NO and en-NO below are separate keys for the same country, so a Norwegian and an English
   * text are stored side by side and neither stands in for the other.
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
   * Makes a value fit inside the multi-line toString layout: null becomes the four-letter text
   * "null", and any other value's lines after the first get four extra spaces. For a value
   * "ab\ncd" the result is "ab\n    cd", so the second line sits under the field rather than at
   * the left margin.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced, so a value with "\r\n" keeps its carriage returns and still gains the
    // indent after each newline.
    return o.toString().replace("\n", "\n    ");
  }

   /**
   * Get enUS
   * @return enUS
  **/
  public String getEnUS() {
    // Returns the stored reference as is, so the result may be null when no en-US text was set or
    // parsed.
    return enUS;
  }

  /**
   * Setting null clears the locale, and Gson's default output then leaves the "en-US" key out.
   */
  public void setEnUS(String enUS) {
    this.enUS = enUS;
  }

  /**
   * Fluent form of setEnUS: it stores the same value and returns this, allowing new
   * LargeDescription1().enUS("a").frCA("b") to fill two locales in one expression.
   */
  public LargeDescription1 enUS(String enUS) {
    this.enUS = enUS;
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

  /**
   * The locales below repeat the same getter, setter and fluent trio; each touches only its own
   * field.
   */
  public LargeDescription1 esUS(String esUS) {
    this.esUS = esUS;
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

  public LargeDescription1 enCA(String enCA) {
    this.enCA = enCA;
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

  public LargeDescription1 frCA(String frCA) {
    this.frCA = frCA;
    return this;
  }

   /**
   * Get caES
   * @return caES
  **/
  public String getCaES() {
    return caES;
  }

  public void setCaES(String caES) {
    this.caES = caES;
  }

  public LargeDescription1 caES(String caES) {
    this.caES = caES;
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

  public LargeDescription1 esES(String esES) {
    this.esES = esES;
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

  public LargeDescription1 enGB(String enGB) {
    this.enGB = enGB;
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

  public LargeDescription1 nlNL(String nlNL) {
    this.nlNL = nlNL;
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

  public LargeDescription1 deDE(String deDE) {
    this.deDE = deDE;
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

  /**
   * As with every fluent method here, the object is changed in place and no copy is made.
   */
  public LargeDescription1 frFR(String frFR) {
    this.frFR = frFR;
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

  public LargeDescription1 itIT(String itIT) {
    this.itIT = itIT;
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

  public LargeDescription1 enIE(String enIE) {
    this.enIE = enIE;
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

  public LargeDescription1 esMX(String esMX) {
    this.esMX = esMX;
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

  public LargeDescription1 enAU(String enAU) {
    this.enAU = enAU;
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

  public LargeDescription1 esAR(String esAR) {
    this.esAR = esAR;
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

  public LargeDescription1 koKR(String koKR) {
    this.koKR = koKR;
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

  public LargeDescription1 ruRU(String ruRU) {
    this.ruRU = ruRU;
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

  /**
   * Returns this rather than a new instance, so a chain started on a shared object changes that
   * shared object.
   */
  public LargeDescription1 ptPT(String ptPT) {
    this.ptPT = ptPT;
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

  public LargeDescription1 deCH(String deCH) {
    this.deCH = deCH;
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

  public LargeDescription1 frCH(String frCH) {
    this.frCH = frCH;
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

  public LargeDescription1 itCH(String itCH) {
    this.itCH = itCH;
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

  public LargeDescription1 frBE(String frBE) {
    this.frBE = frBE;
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

  public LargeDescription1 nlBE(String nlBE) {
    this.nlBE = nlBE;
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

  public LargeDescription1 jaJP(String jaJP) {
    this.jaJP = jaJP;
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

  public LargeDescription1 deAT(String deAT) {
    this.deAT = deAT;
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

  public LargeDescription1 daDK(String daDK) {
    this.daDK = daDK;
    return this;
  }

   /**
   * Get svSE
   * @return svSE
  **/
  public String getSvSE() {
    return svSE;
  }

  public void setSvSE(String svSE) {
    this.svSE = svSE;
  }

  public LargeDescription1 svSE(String svSE) {
    this.svSE = svSE;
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

  public LargeDescription1 csCZ(String csCZ) {
    this.csCZ = csCZ;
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

  public LargeDescription1 elGR(String elGR) {
    this.elGR = elGR;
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

  /**
   * Sets the nb-NO text only; the en-NO text is not affected.
   */
  public LargeDescription1 nbNO(String nbNO) {
    this.nbNO = nbNO;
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

  public LargeDescription1 enNO(String enNO) {
    this.enNO = enNO;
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

  public LargeDescription1 fiFI(String fiFI) {
    this.fiFI = fiFI;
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

  /**
   * The last locale field; its key "sv-FI" is also the last one compared, hashed and printed
   * below.
   */
  public LargeDescription1 svFI(String svFI) {
    this.svFI = svFI;
    return this;
  }


  /**
   * Two instances are equal when all thirty-three locale texts match pairwise.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain LargeDescription1, and vice versa, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    LargeDescription1 largeDescription1 = (LargeDescription1) o;
    // The && chain stops at the first locale that differs, so with enUS unequal none of the other
    // thirty-two fields are compared.
    return ObjectUtils.equals(this.enUS, largeDescription1.enUS) &&
        ObjectUtils.equals(this.esUS, largeDescription1.esUS) &&
        ObjectUtils.equals(this.enCA, largeDescription1.enCA) &&
        ObjectUtils.equals(this.frCA, largeDescription1.frCA) &&
        ObjectUtils.equals(this.caES, largeDescription1.caES) &&
        ObjectUtils.equals(this.esES, largeDescription1.esES) &&
        ObjectUtils.equals(this.enGB, largeDescription1.enGB) &&
        ObjectUtils.equals(this.nlNL, largeDescription1.nlNL) &&
        ObjectUtils.equals(this.deDE, largeDescription1.deDE) &&
        ObjectUtils.equals(this.frFR, largeDescription1.frFR) &&
        ObjectUtils.equals(this.itIT, largeDescription1.itIT) &&
        ObjectUtils.equals(this.enIE, largeDescription1.enIE) &&
        ObjectUtils.equals(this.esMX, largeDescription1.esMX) &&
        ObjectUtils.equals(this.enAU, largeDescription1.enAU) &&
        ObjectUtils.equals(this.esAR, largeDescription1.esAR) &&
        ObjectUtils.equals(this.koKR, largeDescription1.koKR) &&
        ObjectUtils.equals(this.ruRU, largeDescription1.ruRU) &&
        ObjectUtils.equals(this.ptPT, largeDescription1.ptPT) &&
        ObjectUtils.equals(this.deCH, largeDescription1.deCH) &&
        ObjectUtils.equals(this.frCH, largeDescription1.frCH) &&
        ObjectUtils.equals(this.itCH, largeDescription1.itCH) &&
        ObjectUtils.equals(this.frBE, largeDescription1.frBE) &&
        ObjectUtils.equals(this.nlBE, largeDescription1.nlBE) &&
        ObjectUtils.equals(this.jaJP, largeDescription1.jaJP) &&
        ObjectUtils.equals(this.deAT, largeDescription1.deAT) &&
        ObjectUtils.equals(this.daDK, largeDescription1.daDK) &&
        ObjectUtils.equals(this.svSE, largeDescription1.svSE) &&
        ObjectUtils.equals(this.csCZ, largeDescription1.csCZ) &&
        ObjectUtils.equals(this.elGR, largeDescription1.elGR) &&
        ObjectUtils.equals(this.nbNO, largeDescription1.nbNO) &&
        ObjectUtils.equals(this.enNO, largeDescription1.enNO) &&
        ObjectUtils.equals(this.fiFI, largeDescription1.fiFI) &&
        ObjectUtils.equals(this.svFI, largeDescription1.svFI);
  }

  /**
   * Hashes the same fields that equals compares, so two equal objects always get the same hash
   * code; a field added to equals but left out here would still be consistent, but one added here
   * and left out of equals would break that rule.
   */
  @Override
  public int hashCode() {
    // The fields are passed in declaration order; changing the order changes the hash values but
    // not their consistency with equals.
    return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
  }


  /**
   * Builds a readable, multi-line dump meant for logs and debugging, not for JSON; the labels are
   * the Java field names such as enUS rather than the JSON keys such as "en-US".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace frame one indented line per field.
    sb.append("class LargeDescription1 {\n");
    
    // Each line has four leading spaces, the field name, a colon and the value run through
    // toIndentedString, so an unset locale prints as "enUS: null".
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
    // Every field line, including this last one, ends in "\n", so the closing brace always starts
    // its own line.
    sb.append("    svFI: ").append(toIndentedString(svFI)).append("\n");
    // No trailing newline after the brace, so an enclosing object's toIndentedString adds
    // indentation only to the inner lines.
    sb.append("}");
    return sb.toString();
  }

}
