/*
 * Holds one optional text string per language-region tag, 33 of them, and Gson's SerializedName
 * maps each to a JSON key such as "en-US". Every value starts as null. It is filled by Gson during
 * deserialization, by the void setters, or by the same-named fluent methods that return this so
 * calls can be chained. equals and hashCode both cover all 33 fields, and toString prints them in
 * declaration order. Adding a locale therefore means touching the field, its accessors, equals,
 * hashCode and toString together.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataPrivacyFAQ1  implements Serializable {
  /**
   * Field names drop the hyphen of the JSON key (en-US becomes enUS) because a Java identifier
   * cannot contain one. SerializedName restores the exact key on the wire, so renaming the field
   * does not change the JSON, but editing the annotation string does.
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

  /**
   * en-NO and nb-NO are distinct keys, so one region can carry text in two languages, and each is
   * stored, compared and printed on its own.
   */
  @SerializedName("en-NO")
  private String enNO = null;

  @SerializedName("fi-FI")
  private String fiFI = null;

  @SerializedName("sv-FI")
  private String svFI = null;

  /**
   * Getters return the stored reference unchanged, which is null for any locale that was never set
   * or deserialized. No fallback to another locale happens here, so a caller that wants one must
   * pick it itself.
   */
  public String getEnUS() {
    return enUS;
  }

  public String getEsUS() {
    return esUS;
  }

  public String getEnCA() {
    return enCA;
  }

  public String getFrCA() {
    return frCA;
  }

  public String getCaES() {
    return caES;
  }

  public String getEsES() {
    return esES;
  }

  public String getEnGB() {
    return enGB;
  }

  public String getNlNL() {
    return nlNL;
  }

  public String getDeDE() {
    return deDE;
  }

  public String getFrFR() {
    return frFR;
  }

  public String getItIT() {
    return itIT;
  }

  public String getEnIE() {
    return enIE;
  }

  public String getEsMX() {
    return esMX;
  }

  public String getEnAU() {
    return enAU;
  }

  public String getEsAR() {
    return esAR;
  }

  public String getKoKR() {
    return koKR;
  }

  public String getRuRU() {
    return ruRU;
  }

  public String getPtPT() {
    return ptPT;
  }

  public String getDeCH() {
    return deCH;
  }

  public String getFrCH() {
    return frCH;
  }

  public String getItCH() {
    return itCH;
  }

  public String getFrBE() {
    return frBE;
  }

  public String getNlBE() {
    return nlBE;
  }

  public String getJaJP() {
    return jaJP;
  }

  public String getDeAT() {
    return deAT;
  }

  public String getDaDK() {
    return daDK;
  }

  public String getSvSE() {
    return svSE;
  }

  public String getCsCZ() {
    return csCZ;
  }

  public String getElGR() {
    return elGR;
  }

  public String getNbNO() {
    return nbNO;
  }

  public String getEnNO() {
    return enNO;
  }

  public String getFiFI() {
    return fiFI;
  }

  public String getSvFI() {
    return svFI;
  }

  /**
   * Fluent setters assign the field and return this, so several locales can be filled in one
   * expression. For example, new DataPrivacyFAQ1().enUS("a").frFR("b") leaves enUS="a", frFR="b"
   * and the other 31 fields null. They mutate the receiver rather than producing a copy.
   */
  public DataPrivacyFAQ1 caES(String caES) {
    this.caES = caES;
    return this;
  }

  public DataPrivacyFAQ1 csCZ(String csCZ) {
    this.csCZ = csCZ;
    return this;
  }

  public DataPrivacyFAQ1 daDK(String daDK) {
    this.daDK = daDK;
    return this;
  }

  public DataPrivacyFAQ1 deAT(String deAT) {
    this.deAT = deAT;
    return this;
  }

  public DataPrivacyFAQ1 deCH(String deCH) {
    this.deCH = deCH;
    return this;
  }

  public DataPrivacyFAQ1 deDE(String deDE) {
    this.deDE = deDE;
    return this;
  }

  public DataPrivacyFAQ1 elGR(String elGR) {
    this.elGR = elGR;
    return this;
  }

  public DataPrivacyFAQ1 enAU(String enAU) {
    this.enAU = enAU;
    return this;
  }

  public DataPrivacyFAQ1 enCA(String enCA) {
    this.enCA = enCA;
    return this;
  }

  public DataPrivacyFAQ1 enGB(String enGB) {
    this.enGB = enGB;
    return this;
  }

  public DataPrivacyFAQ1 enIE(String enIE) {
    this.enIE = enIE;
    return this;
  }

  public DataPrivacyFAQ1 enNO(String enNO) {
    this.enNO = enNO;
    return this;
  }

  /**
   * Passing null resets the field to its initial state, and toString then prints it as "null".
   */
  public DataPrivacyFAQ1 enUS(String enUS) {
    this.enUS = enUS;
    return this;
  }

  /**
   * Two instances are equal only when every one of the 33 locale strings matches its counterpart
   * under ObjectUtils.equals.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an object with itself returns true without walking the fields.
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a
    // DataPrivacyFAQ1, which keeps the relation symmetric if a subclass adds fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataPrivacyFAQ1 dataPrivacyFAQ1 = (DataPrivacyFAQ1) o;
    // The && chain stops at the first mismatch, so unequal objects usually return after a few
    // comparisons. The order follows the field declarations and does not affect the result.
    return ObjectUtils.equals(this.enUS, dataPrivacyFAQ1.enUS) &&
        ObjectUtils.equals(this.esUS, dataPrivacyFAQ1.esUS) &&
        ObjectUtils.equals(this.enCA, dataPrivacyFAQ1.enCA) &&
        ObjectUtils.equals(this.frCA, dataPrivacyFAQ1.frCA) &&
        ObjectUtils.equals(this.caES, dataPrivacyFAQ1.caES) &&
        ObjectUtils.equals(this.esES, dataPrivacyFAQ1.esES) &&
        ObjectUtils.equals(this.enGB, dataPrivacyFAQ1.enGB) &&
        ObjectUtils.equals(this.nlNL, dataPrivacyFAQ1.nlNL) &&
        ObjectUtils.equals(this.deDE, dataPrivacyFAQ1.deDE) &&
        ObjectUtils.equals(this.frFR, dataPrivacyFAQ1.frFR) &&
        ObjectUtils.equals(this.itIT, dataPrivacyFAQ1.itIT) &&
        ObjectUtils.equals(this.enIE, dataPrivacyFAQ1.enIE) &&
        ObjectUtils.equals(this.esMX, dataPrivacyFAQ1.esMX) &&
        ObjectUtils.equals(this.enAU, dataPrivacyFAQ1.enAU) &&
        ObjectUtils.equals(this.esAR, dataPrivacyFAQ1.esAR) &&
        ObjectUtils.equals(this.koKR, dataPrivacyFAQ1.koKR) &&
        ObjectUtils.equals(this.ruRU, dataPrivacyFAQ1.ruRU) &&
        ObjectUtils.equals(this.ptPT, dataPrivacyFAQ1.ptPT) &&
        ObjectUtils.equals(this.deCH, dataPrivacyFAQ1.deCH) &&
        ObjectUtils.equals(this.frCH, dataPrivacyFAQ1.frCH) &&
        ObjectUtils.equals(this.itCH, dataPrivacyFAQ1.itCH) &&
        ObjectUtils.equals(this.frBE, dataPrivacyFAQ1.frBE) &&
        ObjectUtils.equals(this.nlBE, dataPrivacyFAQ1.nlBE) &&
        ObjectUtils.equals(this.jaJP, dataPrivacyFAQ1.jaJP) &&
        ObjectUtils.equals(this.deAT, dataPrivacyFAQ1.deAT) &&
        ObjectUtils.equals(this.daDK, dataPrivacyFAQ1.daDK) &&
        ObjectUtils.equals(this.svSE, dataPrivacyFAQ1.svSE) &&
        ObjectUtils.equals(this.csCZ, dataPrivacyFAQ1.csCZ) &&
        ObjectUtils.equals(this.elGR, dataPrivacyFAQ1.elGR) &&
        ObjectUtils.equals(this.nbNO, dataPrivacyFAQ1.nbNO) &&
        ObjectUtils.equals(this.enNO, dataPrivacyFAQ1.enNO) &&
        ObjectUtils.equals(this.fiFI, dataPrivacyFAQ1.fiFI) &&
        ObjectUtils.equals(this.svFI, dataPrivacyFAQ1.svFI);
  }

  /**
   * Like the other fluent setters, this writes the field directly with no validation, so any
   * string, including an empty one, is kept as given.
   */
  public DataPrivacyFAQ1 esAR(String esAR) {
    this.esAR = esAR;
    return this;
  }

  public DataPrivacyFAQ1 esES(String esES) {
    this.esES = esES;
    return this;
  }

  public DataPrivacyFAQ1 esMX(String esMX) {
    this.esMX = esMX;
    return this;
  }

  public DataPrivacyFAQ1 esUS(String esUS) {
    this.esUS = esUS;
    return this;
  }

  public DataPrivacyFAQ1 fiFI(String fiFI) {
    this.fiFI = fiFI;
    return this;
  }

  public DataPrivacyFAQ1 frBE(String frBE) {
    this.frBE = frBE;
    return this;
  }

  public DataPrivacyFAQ1 frCA(String frCA) {
    this.frCA = frCA;
    return this;
  }

  public DataPrivacyFAQ1 frCH(String frCH) {
    this.frCH = frCH;
    return this;
  }

  public DataPrivacyFAQ1 frFR(String frFR) {
    this.frFR = frFR;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods and follow the JavaBeans setXxx
   * naming, whereas the fluent forms return this for chaining. Either form leaves the object in
   * the same state.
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
   * setEnUS(x) and enUS(x) are interchangeable for state; only the return value differs (void
   * versus this).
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
   * The remaining fluent setters cover the it-*, ja-JP and ko-KR keys and the nb, nl, pt, ru and
   * sv keys. Like the rest, they overwrite any earlier value, so the last call for a locale wins.
   */
  public DataPrivacyFAQ1 itCH(String itCH) {
    this.itCH = itCH;
    return this;
  }

  public DataPrivacyFAQ1 itIT(String itIT) {
    this.itIT = itIT;
    return this;
  }

  public DataPrivacyFAQ1 jaJP(String jaJP) {
    this.jaJP = jaJP;
    return this;
  }

  public DataPrivacyFAQ1 koKR(String koKR) {
    this.koKR = koKR;
    return this;
  }

  public DataPrivacyFAQ1 nbNO(String nbNO) {
    this.nbNO = nbNO;
    return this;
  }

  public DataPrivacyFAQ1 nlBE(String nlBE) {
    this.nlBE = nlBE;
    return this;
  }

  public DataPrivacyFAQ1 nlNL(String nlNL) {
    this.nlNL = nlNL;
    return this;
  }

  public DataPrivacyFAQ1 ptPT(String ptPT) {
    this.ptPT = ptPT;
    return this;
  }

  public DataPrivacyFAQ1 ruRU(String ruRU) {
    this.ruRU = ruRU;
    return this;
  }

  public DataPrivacyFAQ1 svFI(String svFI) {
    this.svFI = svFI;
    return this;
  }

  public DataPrivacyFAQ1 svSE(String svSE) {
    this.svSE = svSE;
    return this;
  }
  /**
   * Hashes the same 33 fields that equals compares, which keeps equal objects producing equal hash
   * codes. A field hashed here but not compared in equals would break that contract, because two
   * equal objects could then differ in it.
   */
  @Override
  public int hashCode() {
    // The values are passed in declaration order, the same order that equals and toString use.
    return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
  }

  /**
   * Makes nested output line up under its label by following each newline in the value's toString
   * with four spaces. A null value becomes the literal text "null" instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose text is "a\nb" comes back as "a\n    b", so its second line sits at
    // the same depth as the field labels.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Builds a multi-line, human-readable dump, not JSON. The labels are the Java field names
   * (enUS), not the wire keys (en-US), so the output cannot be fed back to Gson.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataPrivacyFAQ1 {\n");
    
    // Each locale gets one line: a four-space indent, the field name, a colon and the value, so an
    // unset locale shows as "enUS: null".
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
    // The closing brace has no trailing newline, so when this text is nested through an outer
    // toIndentedString no extra indented blank line is added.
    sb.append("}");
    return sb.toString();
  }
}
