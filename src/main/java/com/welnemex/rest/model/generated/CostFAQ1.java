/*
 * Carries one optional text value per locale, each in its own String field that Gson maps to a
 * JSON key such as "en-US" or "fr-CA" through @SerializedName. Callers fill it through the
 * chaining methods, which set a field and return the same instance, or through the plain setters.
 * They read values back through the getters, and every one of these accessors touches only the
 * field it names. equals, hashCode and toString each walk the same 33 fields in declaration order.
 * A locale added or removed must therefore change all three, as well as its field, getter, setter
 * and chaining method.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or renaming a field changes that value, and instances serialized
 * before the change then fail to deserialize.
 */
public class CostFAQ1  implements Serializable {
  /**
   * Gson calls this no-arg constructor when it builds an instance, so any locale missing from the
   * incoming JSON keeps its null initializer.
   */
  public CostFAQ1() {}
  /**
   * Every field defaults to null rather than an empty string, so a getter returning null means no
   * text was supplied for that locale; the JSON key comes from the annotation and not the Java
   * name, so renaming a field leaves the wire format unchanged.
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
  /**
   * de-CH, fr-CH and it-CH are three independent fields; nothing in this class falls back from one
   * locale to another, so an unset it-CH stays null even when de-CH holds text.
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
   * nb-NO and en-NO share a country code but are separate keys with separate values, as are fi-FI
   * and sv-FI below; a value set on one is never copied to the other.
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
   * Stores the value and returns this same instance so calls can be chained, e.g. new
   * CostFAQ1().enUS("a").frFR("b") leaves enUS as "a", frFR as "b" and the other 31 fields null.
   */
  public CostFAQ1 enUS(String enUS) {
    this.enUS = enUS;
    return this;
  }
  

  public String getEnUS() {
    return enUS;
  }
  /**
   * Writes the same field as enUS(String) but returns nothing; whichever of the two runs last
   * wins, and passing null stores null, clearing the value.
   */
  public void setEnUS(String enUS) {
    this.enUS = enUS;
  }

  
  public CostFAQ1 esUS(String esUS) {
    this.esUS = esUS;
    return this;
  }
  

  public String getEsUS() {
    return esUS;
  }
  public void setEsUS(String esUS) {
    this.esUS = esUS;
  }

  
  public CostFAQ1 enCA(String enCA) {
    this.enCA = enCA;
    return this;
  }
  

  public String getEnCA() {
    return enCA;
  }
  public void setEnCA(String enCA) {
    this.enCA = enCA;
  }

  
  public CostFAQ1 frCA(String frCA) {
    this.frCA = frCA;
    return this;
  }
  

  public String getFrCA() {
    return frCA;
  }
  public void setFrCA(String frCA) {
    this.frCA = frCA;
  }

  
  public CostFAQ1 caES(String caES) {
    this.caES = caES;
    return this;
  }
  

  public String getCaES() {
    return caES;
  }
  public void setCaES(String caES) {
    this.caES = caES;
  }

  
  public CostFAQ1 esES(String esES) {
    this.esES = esES;
    return this;
  }
  

  public String getEsES() {
    return esES;
  }
  public void setEsES(String esES) {
    this.esES = esES;
  }

  
  public CostFAQ1 enGB(String enGB) {
    this.enGB = enGB;
    return this;
  }
  

  public String getEnGB() {
    return enGB;
  }
  public void setEnGB(String enGB) {
    this.enGB = enGB;
  }

  
  public CostFAQ1 nlNL(String nlNL) {
    this.nlNL = nlNL;
    return this;
  }
  

  public String getNlNL() {
    return nlNL;
  }
  public void setNlNL(String nlNL) {
    this.nlNL = nlNL;
  }

  
  public CostFAQ1 deDE(String deDE) {
    this.deDE = deDE;
    return this;
  }
  

  public String getDeDE() {
    return deDE;
  }
  public void setDeDE(String deDE) {
    this.deDE = deDE;
  }

  
  public CostFAQ1 frFR(String frFR) {
    this.frFR = frFR;
    return this;
  }
  

  public String getFrFR() {
    return frFR;
  }
  public void setFrFR(String frFR) {
    this.frFR = frFR;
  }

  
  public CostFAQ1 itIT(String itIT) {
    this.itIT = itIT;
    return this;
  }
  

  public String getItIT() {
    return itIT;
  }
  public void setItIT(String itIT) {
    this.itIT = itIT;
  }

  
  public CostFAQ1 enIE(String enIE) {
    this.enIE = enIE;
    return this;
  }
  

  public String getEnIE() {
    return enIE;
  }
  public void setEnIE(String enIE) {
    this.enIE = enIE;
  }

  
  public CostFAQ1 esMX(String esMX) {
    this.esMX = esMX;
    return this;
  }
  

  public String getEsMX() {
    return esMX;
  }
  public void setEsMX(String esMX) {
    this.esMX = esMX;
  }

  
  public CostFAQ1 enAU(String enAU) {
    this.enAU = enAU;
    return this;
  }
  

  public String getEnAU() {
    return enAU;
  }
  public void setEnAU(String enAU) {
    this.enAU = enAU;
  }

  
  public CostFAQ1 esAR(String esAR) {
    this.esAR = esAR;
    return this;
  }
  

  public String getEsAR() {
    return esAR;
  }
  public void setEsAR(String esAR) {
    this.esAR = esAR;
  }

  
  public CostFAQ1 koKR(String koKR) {
    this.koKR = koKR;
    return this;
  }
  

  public String getKoKR() {
    return koKR;
  }
  public void setKoKR(String koKR) {
    this.koKR = koKR;
  }

  
  public CostFAQ1 ruRU(String ruRU) {
    this.ruRU = ruRU;
    return this;
  }
  

  public String getRuRU() {
    return ruRU;
  }
  public void setRuRU(String ruRU) {
    this.ruRU = ruRU;
  }

  
  public CostFAQ1 ptPT(String ptPT) {
    this.ptPT = ptPT;
    return this;
  }
  

  public String getPtPT() {
    return ptPT;
  }
  public void setPtPT(String ptPT) {
    this.ptPT = ptPT;
  }

  
  public CostFAQ1 deCH(String deCH) {
    this.deCH = deCH;
    return this;
  }
  

  public String getDeCH() {
    return deCH;
  }
  public void setDeCH(String deCH) {
    this.deCH = deCH;
  }

  
  public CostFAQ1 frCH(String frCH) {
    this.frCH = frCH;
    return this;
  }
  

  public String getFrCH() {
    return frCH;
  }
  public void setFrCH(String frCH) {
    this.frCH = frCH;
  }

  
  public CostFAQ1 itCH(String itCH) {
    this.itCH = itCH;
    return this;
  }
  

  public String getItCH() {
    return itCH;
  }
  public void setItCH(String itCH) {
    this.itCH = itCH;
  }

  
  public CostFAQ1 frBE(String frBE) {
    this.frBE = frBE;
    return this;
  }
  

  public String getFrBE() {
    return frBE;
  }
  public void setFrBE(String frBE) {
    this.frBE = frBE;
  }

  
  public CostFAQ1 nlBE(String nlBE) {
    this.nlBE = nlBE;
    return this;
  }
  

  public String getNlBE() {
    return nlBE;
  }
  public void setNlBE(String nlBE) {
    this.nlBE = nlBE;
  }

  
  public CostFAQ1 jaJP(String jaJP) {
    this.jaJP = jaJP;
    return this;
  }
  

  public String getJaJP() {
    return jaJP;
  }
  public void setJaJP(String jaJP) {
    this.jaJP = jaJP;
  }

  
  public CostFAQ1 deAT(String deAT) {
    this.deAT = deAT;
    return this;
  }
  

  public String getDeAT() {
    return deAT;
  }
  public void setDeAT(String deAT) {
    this.deAT = deAT;
  }

  
  public CostFAQ1 daDK(String daDK) {
    this.daDK = daDK;
    return this;
  }
  

  public String getDaDK() {
    return daDK;
  }
  public void setDaDK(String daDK) {
    this.daDK = daDK;
  }

  
  public CostFAQ1 svSE(String svSE) {
    this.svSE = svSE;
    return this;
  }
  

  public String getSvSE() {
    return svSE;
  }
  public void setSvSE(String svSE) {
    this.svSE = svSE;
  }

  
  public CostFAQ1 csCZ(String csCZ) {
    this.csCZ = csCZ;
    return this;
  }
  

  public String getCsCZ() {
    return csCZ;
  }
  public void setCsCZ(String csCZ) {
    this.csCZ = csCZ;
  }

  
  public CostFAQ1 elGR(String elGR) {
    this.elGR = elGR;
    return this;
  }
  

  public String getElGR() {
    return elGR;
  }
  public void setElGR(String elGR) {
    this.elGR = elGR;
  }

  
  public CostFAQ1 nbNO(String nbNO) {
    this.nbNO = nbNO;
    return this;
  }
  

  public String getNbNO() {
    return nbNO;
  }
  public void setNbNO(String nbNO) {
    this.nbNO = nbNO;
  }

  
  public CostFAQ1 enNO(String enNO) {
    this.enNO = enNO;
    return this;
  }
  

  public String getEnNO() {
    return enNO;
  }
  public void setEnNO(String enNO) {
    this.enNO = enNO;
  }

  
  public CostFAQ1 fiFI(String fiFI) {
    this.fiFI = fiFI;
    return this;
  }
  

  public String getFiFI() {
    return fiFI;
  }
  public void setFiFI(String fiFI) {
    this.fiFI = fiFI;
  }

  
  public CostFAQ1 svFI(String svFI) {
    this.svFI = svFI;
    return this;
  }
  

  public String getSvFI() {
    return svFI;
  }
  public void setSvFI(String svFI) {
    this.svFI = svFI;
  }

  

  

  /**
   * Two instances are equal only when all 33 locale fields match pairwise through
   * ObjectUtils.equals; the fields compared are exactly the ones hashCode hashes, so the two
   * methods must be changed together.
   */
  @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // CostFAQ1 even with identical values; the null test has to come first because
        // o.getClass() would throw on null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CostFAQ1 costFAQ1 = (CostFAQ1) o;
        // The && chain stops at the first locale that differs, so later fields are not compared
        // once an earlier one fails.
        return ObjectUtils.equals(enUS, costFAQ1.enUS) &&
            ObjectUtils.equals(esUS, costFAQ1.esUS) &&
            ObjectUtils.equals(enCA, costFAQ1.enCA) &&
            ObjectUtils.equals(frCA, costFAQ1.frCA) &&
            ObjectUtils.equals(caES, costFAQ1.caES) &&
            ObjectUtils.equals(esES, costFAQ1.esES) &&
            ObjectUtils.equals(enGB, costFAQ1.enGB) &&
            ObjectUtils.equals(nlNL, costFAQ1.nlNL) &&
            ObjectUtils.equals(deDE, costFAQ1.deDE) &&
            ObjectUtils.equals(frFR, costFAQ1.frFR) &&
            ObjectUtils.equals(itIT, costFAQ1.itIT) &&
            ObjectUtils.equals(enIE, costFAQ1.enIE) &&
            ObjectUtils.equals(esMX, costFAQ1.esMX) &&
            ObjectUtils.equals(enAU, costFAQ1.enAU) &&
            ObjectUtils.equals(esAR, costFAQ1.esAR) &&
            ObjectUtils.equals(koKR, costFAQ1.koKR) &&
            ObjectUtils.equals(ruRU, costFAQ1.ruRU) &&
            ObjectUtils.equals(ptPT, costFAQ1.ptPT) &&
            ObjectUtils.equals(deCH, costFAQ1.deCH) &&
            ObjectUtils.equals(frCH, costFAQ1.frCH) &&
            ObjectUtils.equals(itCH, costFAQ1.itCH) &&
            ObjectUtils.equals(frBE, costFAQ1.frBE) &&
            ObjectUtils.equals(nlBE, costFAQ1.nlBE) &&
            ObjectUtils.equals(jaJP, costFAQ1.jaJP) &&
            ObjectUtils.equals(deAT, costFAQ1.deAT) &&
            ObjectUtils.equals(daDK, costFAQ1.daDK) &&
            ObjectUtils.equals(svSE, costFAQ1.svSE) &&
            ObjectUtils.equals(csCZ, costFAQ1.csCZ) &&
            ObjectUtils.equals(elGR, costFAQ1.elGR) &&
            ObjectUtils.equals(nbNO, costFAQ1.nbNO) &&
            ObjectUtils.equals(enNO, costFAQ1.enNO) &&
            ObjectUtils.equals(fiFI, costFAQ1.fiFI) &&
            ObjectUtils.equals(svFI, costFAQ1.svFI);
    }

    @Override
    public int hashCode() {
        // Passes exactly the 33 fields that equals compares; a field hashed here but left out of
        // equals would let two equal instances produce different hash codes.
        return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH, frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
    }

    @Override
    public java.lang.String toString()  {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump: a header line, one line per locale made of four spaces, the
        // field name, a colon and the value, and then a closing brace with no newline after it.
        sb.append("class CostFAQ1 {\n");
            // Labels use the Java field names such as enUS, not the JSON keys such as en-US; a
            // null field prints as the word null, which looks the same as the literal string
            // "null".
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
        // No newline follows the brace, so when this dump is nested inside another object's dump,
        // toIndentedString only has to indent the inner line breaks.
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
        // A null argument becomes the text null here because calling toString on it would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every line break is followed by four spaces, so the value "a\nb" becomes "a\n    b" and
        // its second line aligns under the field label; text without a line break passes through
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
