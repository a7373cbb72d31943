/*
 * Holds one optional text per locale tag, 33 in all, so a single cost FAQ entry can carry a
 * translation for each locale the JSON supplies. Gson fills the fields through their
 * @SerializedName keys, so a JSON object such as {"en-US": "...", "fr-CA": "..."} sets enUS and
 * frCA and leaves every other field null. Callers read values through the getX methods and write
 * them either through setX or through the same-named fluent methods, which return this so several
 * locales can be set in one chained expression. equals, hashCode and toString each walk all 33
 * fields in declaration order, so a new locale needs an entry in all three as well as a field, an
 * annotation and accessors.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets instances go through Java object serialization, and every field is a String.
 */
public class CostFAQ implements Serializable {
  /**
   * The annotation value, not the field name, is the JSON key: a hyphenated tag cannot be a Java
   * identifier, so the field drops the hyphen and Gson maps between the two forms.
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

  /**
   * nb-NO and en-NO are separate keys, so a Norwegian entry may carry text in both languages, each
   * compared, hashed and printed on its own.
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
   * Used only by toString: a null value becomes the literal text "null" instead of throwing, and
   * any other value is rendered through its own toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    } else {
      // Each newline gains four spaces so the continuation lines of a multi-line answer stay
      // indented under their field; for example "a\nb" becomes "a\n    b".
      return o.toString().replace("\n", "\n    ");
    }
  }

  /**
   * Fluent form of setCaES: it stores the value, null included, and returns this, so calls chain,
   * e.g. new CostFAQ().caES("x").enUS("y") sets two locales on one object; every fluent method
   * below works the same way for its own field.
   */
  public CostFAQ caES(String caES) {
    this.caES = caES;
    return this;
  }

   /**
   * Get caES
   * @return caES
  **/
  public String getCaES() {
    // Returns null when the JSON had no "ca-ES" key or the value was never set, so callers must
    // handle null before using the text.
    return caES;
  }

  /**
   * Void counterpart of the fluent caES method, following JavaBean setter naming; passing null
   * clears the locale.
   */
  public void setCaES(String caES) {
    this.caES = caES;
  }

  public CostFAQ csCZ(String csCZ) {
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

  public CostFAQ daDK(String daDK) {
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

  /**
   * Same as the fluent daDK method but returns nothing, so it cannot be chained.
   */
  public void setDaDK(String daDK) {
    this.daDK = daDK;
  }

  public CostFAQ deAT(String deAT) {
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

  public CostFAQ deCH(String deCH) {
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

  public CostFAQ deDE(String deDE) {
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

  public CostFAQ elGR(String elGR) {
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

  public CostFAQ enAU(String enAU) {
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

  public CostFAQ enCA(String enCA) {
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

  public CostFAQ enGB(String enGB) {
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

  public CostFAQ enIE(String enIE) {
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

  public CostFAQ enNO(String enNO) {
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
   * enUS is declared first, so it is the first field compared in equals and the first line printed
   * by toString, even though its accessors sit among the alphabetically ordered ones.
   */
  public CostFAQ enUS(String enUS) {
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

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object equals itself without comparing the 33 fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a CostFAQ even
    // with identical texts, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above already matched.
    CostFAQ faq = (CostFAQ) o;
    // Fields are compared pairwise through ObjectUtils.equals in declaration order, and && stops
    // at the first locale that differs; two objects are equal only when all 33 locales match.
    return (
        ObjectUtils.equals(this.enUS, faq.enUS) &&
        ObjectUtils.equals(this.esUS, faq.esUS) &&
        ObjectUtils.equals(this.enCA, faq.enCA) &&
        ObjectUtils.equals(this.frCA, faq.frCA) &&
        ObjectUtils.equals(this.caES, faq.caES) &&
        ObjectUtils.equals(this.esES, faq.esES) &&
        ObjectUtils.equals(this.enGB, faq.enGB) &&
        ObjectUtils.equals(this.nlNL, faq.nlNL) &&
        ObjectUtils.equals(this.deDE, faq.deDE) &&
        ObjectUtils.equals(this.frFR, faq.frFR) &&
        ObjectUtils.equals(this.itIT, faq.itIT) &&
        ObjectUtils.equals(this.enIE, faq.enIE) &&
        ObjectUtils.equals(this.esMX, faq.esMX) &&
        ObjectUtils.equals(this.enAU, faq.enAU) &&
        ObjectUtils.equals(this.esAR, faq.esAR) &&
        ObjectUtils.equals(this.koKR, faq.koKR) &&
        ObjectUtils.equals(this.ruRU, faq.ruRU) &&
        ObjectUtils.equals(this.ptPT, faq.ptPT) &&
        ObjectUtils.equals(this.deCH, faq.deCH) &&
        ObjectUtils.equals(this.frCH, faq.frCH) &&
        ObjectUtils.equals(this.itCH, faq.itCH) &&
        ObjectUtils.equals(this.frBE, faq.frBE) &&
        ObjectUtils.equals(this.nlBE, faq.nlBE) &&
        ObjectUtils.equals(this.jaJP, faq.jaJP) &&
        ObjectUtils.equals(this.deAT, faq.deAT) &&
        ObjectUtils.equals(this.daDK, faq.daDK) &&
        ObjectUtils.equals(this.svSE, faq.svSE) &&
        ObjectUtils.equals(this.csCZ, faq.csCZ) &&
        ObjectUtils.equals(this.elGR, faq.elGR) &&
        ObjectUtils.equals(this.nbNO, faq.nbNO) &&
        ObjectUtils.equals(this.enNO, faq.enNO) &&
        ObjectUtils.equals(this.fiFI, faq.fiFI) &&
        ObjectUtils.equals(this.svFI, faq.svFI)
    );
  }

  /**
   * Assigns esAR and returns this, the same chaining pattern as caES.
   */
  public CostFAQ esAR(String esAR) {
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

  public CostFAQ esES(String esES) {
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

  public CostFAQ esMX(String esMX) {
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

  public CostFAQ esUS(String esUS) {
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

  public CostFAQ fiFI(String fiFI) {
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

  /**
   * No validation is done here or in any accessor: any string, an empty one included, is stored
   * exactly as given.
   */
  public CostFAQ frBE(String frBE) {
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

  public CostFAQ frCA(String frCA) {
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

  public CostFAQ frCH(String frCH) {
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

  public CostFAQ frFR(String frFR) {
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

  public CostFAQ itCH(String itCH) {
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

  public CostFAQ itIT(String itIT) {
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

  public CostFAQ jaJP(String jaJP) {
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

  public CostFAQ koKR(String koKR) {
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

  public CostFAQ nbNO(String nbNO) {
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

  public CostFAQ nlBE(String nlBE) {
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

  public CostFAQ nlNL(String nlNL) {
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

  public CostFAQ ptPT(String ptPT) {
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

  public CostFAQ ruRU(String ruRU) {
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

  /**
   * svFI and svSE are independent fields, so Swedish text for Finland and for Sweden can differ
   * and each is compared on its own.
   */
  public CostFAQ svFI(String svFI) {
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

  /**
   * Overwrites any earlier value, whether it came from Gson or from the fluent svFI method.
   */
  public void setSvFI(String svFI) {
    this.svFI = svFI;
  }

  public CostFAQ svSE(String svSE) {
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

  public void setSvSE(String svSE) {
    this.svSE = svSE;
  }

  /**
   * Hashes exactly the fields equals compares, so two equal objects give the same hash and work as
   * HashMap keys or HashSet members; a field added to equals must be added here as well.
   */
  @Override
  public int hashCode() {
    // The 33 values are passed in declaration order, the same order equals and toString use, which
    // makes it easy to check that no locale is missing.
    return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
  }

  /**
   * Builds a multi-line debug dump with one "    name: value" line per field in declaration order,
   * unset locales showing as null, e.g. "    enUS: Hello".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header line names the class, so nested dumps show which object each block belongs to.
    sb.append("class CostFAQ {\n");
    
    // Each line starts with four spaces, the same indent toIndentedString adds to continuation
    // lines, so multi-line texts line up under their field name.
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
    // The closing brace has no trailing newline, so output nested inside another dump can be
    // indented by the same newline replacement without leaving a blank line.
    sb.append("}");
    return sb.toString();
  }
}
