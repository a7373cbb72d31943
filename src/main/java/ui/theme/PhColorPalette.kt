/*
 * Fixed ARGB color constants kept in one singleton object and grouped by hue: black and white,
 * then eight groups of eleven shades each, numbered in sequence. Within every group the entries
 * run from darkest to lightest, so among the blues color03 is the darkest and color13 the
 * lightest. A group that starts at colorN ends at colorN+10. Every value is opaque, with alpha
 * 0xFF. The names carry only a number, so the group comments are the guide to which hue an entry
 * belongs to.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

object PhColorPalette
{
  // grayscale
  val color01 = Color(0xFF000000) // black
  // Same value as ButtonColors.Tint10, and color01 matches ButtonColors.Tint26.
  val color02 = Color(0xFFFFFFFF) //  white

  // blues
  private val color03 = Color(0xFF002352)
  // color04, color05 and color07 are the second, third and fifth blues, counting color03 as the
  // first.
  val color04 = Color(0xFF003B72)
  val color05 = Color(0xFF004A99)
  private val color06 = Color(0xFF005CB9)
  val color07 = Color(0xFF0075E3)
  private val color08 = Color(0xFF0A95FF)
  private val color09 = Color(0xFF29ADFF)
  // color10 and color11 are the eighth and ninth blues.
  val color10 = Color(0xFF4BC2FF)
  val color11 = Color(0xFF76D1FF)
  private val color12 = Color(0xFFA8E2FF)
  // color13, the last blue, is the lightest; its red, green and blue bytes are all above 0xE0.
  val color13 = Color(0xFFEBF8FF)

  // greens
  private val color14 = Color(0xFF002923)
  private val color15 = Color(0xFF004238)
  private val color16 = Color(0xFF006151)
  private val color17 = Color(0xFF007A62)
  private val color18 = Color(0xFF008F70)
  private val color19 = Color(0xFF00A57E)
  private val color20 = Color(0xFF00B889)
  private val color21 = Color(0xFF15D4A1)
  private val color22 = Color(0xFF75F5C8)
  private val color23 = Color(0xFFB8FFE1)
  private val color24 = Color(0xFFF1FFF7)

  // reds
  private val color25 = Color(0xFF410001)
  private val color26 = Color(0xFF680003)
  private val color27 = Color(0xFF930006)
  // color28 is the fourth of the eleven reds, which start at color25.
  val color28 = Color(0xFFBA1B1B)
  private val color29 = Color(0xFFDD3730)
  private val color30 = Color(0xFFFF5449)
  private val color31 = Color(0xFFFF897A)
  private val color32 = Color(0xFFFFB4A9)
  private val color33 = Color(0xFFFFDAD4)
  private val color34 = Color(0xFFFFEDE9)
  private val color35 = Color(0xFFFCF8F8)

  // oranges
  private val color36 = Color(0xFF311300)
  private val color37 = Color(0xFF512400)
  private val color38 = Color(0xFF733600)
  private val color39 = Color(0xFF974900)
  private val color40 = Color(0xFFC26400)
  private val color41 = Color(0xFFE07F00)
  private val color42 = Color(0xFFE99D2B)
  private val color43 = Color(0xFFFFB533)
  private val color44 = Color(0xFFFFC97A)
  private val color45 = Color(0xFFFFE1B8)
  private val color46 = Color(0xFFFFF8F0)

  // pinks
  private val color47 = Color(0xFF400015)
  private val color48 = Color(0xFF660026)
  private val color49 = Color(0xFF90003B)
  private val color50 = Color(0xFFB72755)
  private val color51 = Color(0xFFD14064)
  private val color52 = Color(0xFFE04D6D)
  private val color53 = Color(0xFFFF6D84)
  private val color54 = Color(0xFFFF8DA4)
  private val color55 = Color(0xFFFFB1C1)
  private val color56 = Color(0xFFFFDADE)
  private val color57 = Color(0xFFFFF0F2)

  // purples
  private val color58 = Color(0xFF34004A)
  // color59 and color62 are the second and fifth purples, counting from color58.
  val color59 = Color(0xFF500273)
  private val color60 = Color(0xFF5D1E7D)
  private val color61 = Color(0xFF6F2C91)
  val color62 = Color(0xFF8C3FBF)
  private val color63 = Color(0xFF9A4BCF)
  private val color64 = Color(0xFFB262EC)
  private val color65 = Color(0xFFC37CFE)
  private val color66 = Color(0xFFD29EFF)
  private val color67 = Color(0xFFE2C2FF)
  private val color68 = Color(0xFFF7EDFF)

  // warm greys
  private val color69 = Color(0xFF1D1C1B)
  private val color70 = Color(0xFF37332D)
  private val color71 = Color(0xFF4F4A44)
  private val color72 = Color(0xFF66615B)
  private val color73 = Color(0xFF7F7A74)
  private val color74 = Color(0xFF99948D)
  private val color75 = Color(0xFFB4AFA9)
  private val color76 = Color(0xFFCFCAC4)
  private val color77 = Color(0xFFECE7E0)
  private val color78 = Color(0xFFF6F4F2)
  private val color79 = Color(0xFFFBFAF9)

  // cool greys
  private val color80 = Color(0xFF1B1C1D)
  // color81, color84 and color88 are the second, fifth and ninth cool greys, counting color80 as
  // the first.
  val color81 = Color(0xFF2D3237)
  private val color82 = Color(0xFF444A4F)
  private val color83 = Color(0xFF5B5E66)
  val color84 = Color(0xFF747A7F)
  private val color85 = Color(0xFF8D9399)
  private val color86 = Color(0xFFA9AFB4)
  private val color87 = Color(0xFFC4CACF)
  val color88 = Color(0xFFE0E6EC)
  private val color89 = Color(0xFFEEF4FA)
  private val color90 = Color(0xFFF7FAFD)
}
