/*
 * Static helpers over the Language enum. One lists the languages a user can choose, and another
 * resolves the device locale to a Language. Two more map each Language to string resources: one
 * for language with country, one for the language alone. Both switches must be kept in step with
 * the enum, because a constant added without a case falls to the default and shows as English
 * (United States) or English.
 */
package app.core;

import androidx.annotation.StringRes;

import com.asthmapolis.mobile.R;
import com.welnemex.data.user.model.enums.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app's languages: the ones a user can choose, the device's own, and the string resources
 * that name them.
 */
public final class LanguageHelper {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private LanguageHelper() {
    }

    /**
     * Every language the backend knows, in declaration order; UNSPECIFIED is not a choice.
     */
    public static List<Language> getSupportedLanguages() {
        // Rebuilt on each call, so each caller gets its own list.
        List<Language> languages = new ArrayList<>();
        for (Language language : Language.values()) {
            // Skips only UNSPECIFIED, so every other constant is offered, including any added to
            // the enum later.
            if (language != Language.UNSPECIFIED) {
                languages.add(language);
            }
        }
        // Read-only wrapper: add or remove on the returned list throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(languages);
    }

    /**
     * The device's language and region (e.g. "en-US"); one the backend does not know gives EN_US.
     */
    public static Language getDefaultLanguage() {
        // toLanguageTag gives the hyphenated BCP 47 form, for example "fr-CA" for a device set to
        // Canadian French, and the enum's lookup turns that tag into a Language.
        return Language.getDefaultSystemLanguage(Locale.getDefault().toLanguageTag());
    }

    /**
     * Language and country, e.g. "English (United States)"; UNSPECIFIED is shown as EN_US.
     */
    @StringRes
    public static int getLabelResId(Language language) {
        // A null language throws NullPointerException at the switch, because a switch on an enum
        // calls ordinal(); null never reaches the default branch.
        switch (language) {
            case EN_US:
                return R.string.languageLabel_en_us;
            case ES_US:
                return R.string.languageLabel_es_us;
            case EN_CA:
                return R.string.languageLabel_en_ca;
            case FR_CA:
                return R.string.languageLabel_fr_ca;
            case CA_ES:
                return R.string.languageLabel_ca_es;
            case ES_ES:
                return R.string.languageLabel_es_es;
            case EN_GB:
                return R.string.languageLabel_en_gb;
            case NL_NL:
                return R.string.languageLabel_nl_nl;
            case DE_DE:
                return R.string.languageLabel_de_de;
            case FR_FR:
                return R.string.languageLabel_fr_fr;
            case IT_IT:
                return R.string.languageLabel_it_it;
            case EN_IE:
                return R.string.languageLabel_en_ie;
            case DA_DK:
                return R.string.languageLabel_da_dk;
            case ES_AR:
                return R.string.languageLabel_es_ar;
            case ES_MX:
                return R.string.languageLabel_es_mx;
            case KO_KR:
                return R.string.languageLabel_ko_kr;
            case RU_RU:
                return R.string.languageLabel_ru_ru;
            case SV_SE:
                return R.string.languageLabel_sv_se;
            case EN_AU:
                return R.string.languageLabel_en_au;
            case PT_PT:
                return R.string.languageLabel_pt_pt;
            case DE_CH:
                return R.string.languageLabel_de_ch;
            case FR_CH:
                return R.string.languageLabel_fr_ch;
            case IT_CH:
                return R.string.languageLabel_it_ch;
            case FR_BE:
                return R.string.languageLabel_fr_be;
            case NL_BE:
                return R.string.languageLabel_nl_be;
            case JA_JP:
                return R.string.languageLabel_ja_jp;
            case DE_AT:
                return R.string.languageLabel_de_at;
            case CS_CZ:
                return R.string.languageLabel_cs_cz;
            case FI_FI:
                return R.string.languageLabel_fi_fi;
            case EL_GR:
                return R.string.languageLabel_el_gr;
            case NB_NO:
                return R.string.languageLabel_nb_no;
            case EN_NO:
                return R.string.languageLabel_en_no;
            case SV_FI:
                return R.string.languageLabel_sv_fi;
            // Reached by UNSPECIFIED and by any constant that has no case above.
            default:
                return R.string.languageLabel_en_us;
        }
    }

    /**
     * The language alone, e.g. "English"; UNSPECIFIED is shown as English.
     */
    @StringRes
    public static int getNameResId(Language language) {
        // Several regions share one name. EN_US, EN_CA, EN_GB, EN_IE, EN_AU and EN_NO all give the
        // English name, and ES_US, ES_ES, ES_AR and ES_MX all give the Spanish one. Only
        // getLabelResId tells these regions apart.
        switch (language) {
            case EN_US:
                return R.string.languageName_en;
            case ES_US:
                return R.string.languageName_es;
            case EN_CA:
                return R.string.languageName_en;
            case FR_CA:
                return R.string.languageName_fr;
            case CA_ES:
                return R.string.languageName_ca;
            case ES_ES:
                return R.string.languageName_es;
            case EN_GB:
                return R.string.languageName_en;
            case NL_NL:
                return R.string.languageName_nl;
            case DE_DE:
                return R.string.languageName_de;
            case FR_FR:
                return R.string.languageName_fr;
            case IT_IT:
                return R.string.languageName_it;
            case EN_IE:
                return R.string.languageName_en;
            case DA_DK:
                return R.string.languageName_da;
            case ES_AR:
                return R.string.languageName_es;
            case ES_MX:
                return R.string.languageName_es;
            case KO_KR:
                return R.string.languageName_ko;
            case RU_RU:
                return R.string.languageName_ru;
            case SV_SE:
                return R.string.languageName_sv;
            case EN_AU:
                return R.string.languageName_en;
            case PT_PT:
                return R.string.languageName_pt;
            case DE_CH:
                return R.string.languageName_de;
            case FR_CH:
                return R.string.languageName_fr;
            case IT_CH:
                return R.string.languageName_it;
            case FR_BE:
                return R.string.languageName_fr;
            case NL_BE:
                return R.string.languageName_nl;
            case JA_JP:
                return R.string.languageName_ja;
            case DE_AT:
                return R.string.languageName_de;
            case CS_CZ:
                return R.string.languageName_cs;
            case FI_FI:
                return R.string.languageName_fi;
            case EL_GR:
                return R.string.languageName_el;
            case NB_NO:
                return R.string.languageName_nb;
            case EN_NO:
                return R.string.languageName_en;
            case SV_FI:
                // SV_FI shares the Swedish name with SV_SE, and the two differ only in
                // getLabelResId.
                return R.string.languageName_sv;
            // Same fallback as getLabelResId: it covers UNSPECIFIED and any constant without a
            // case, while null throws at the switch before reaching it.
            default:
                return R.string.languageName_en;
        }
    }
}
