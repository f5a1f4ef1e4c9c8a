/*
 * Chooses the interface language for four display strings. _cargaidiomas asks _pillaidioma for the
 * device's default language code and logs it. It then writes a heading pair and a two-part prompt
 * into slots 0 to 3 of current._main._cadenas, using English for any code outside the six listed.
 * Every call overwrites the same four slots through the shared current instance.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

public class idiomas
{
    private static idiomas current = new idiomas();
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

    public idiomas()
    {
    }

    /**
     * Only the static members are meant to be used, and any call to this accessor throws.
     */
    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _cargaidiomas(BA ba) throws Exception
    {

        // Only the language part of the locale is compared, so es_ES and es_MX both yield "es" and
        // select Spanish.
        String _idioma = _pillaidioma(ba);
        Common.LogImpl("15767171", _idioma, 0);

        // The code's position in this list selects the case, so "es" gives 0. A code that is not
        // listed, such as "en", goes to the English default.
        switch (BA.switchObjectToInt(_idioma, "es", "de", "nl", "pt", "it", "fr")) {
            // Spanish
            case 0:
                current._main._cadenas[0] = "ESPACIO";
                current._main._cadenas[1] = "PUBLICITARIO";
                current._main._cadenas[2] = "Mira un anuncio";
                current._main._cadenas[3] = "y revive";
                break;
            // German
            case 1:
                current._main._cadenas[0] = "WERBEFLÄCHE";
                // The German heading is one word, so slot 1 is set to empty.
                current._main._cadenas[1] = "";
                current._main._cadenas[2] = "Sieh eine Anzeige";
                current._main._cadenas[3] = "und erlebe es neu";
                break;
            // Dutch
            case 2:
                current._main._cadenas[0] = "ADVERTENTIERUIMTE";
                current._main._cadenas[1] = "";
                current._main._cadenas[2] = "Bekijk een advertentie";
                current._main._cadenas[3] = "en herbeleef het";
                break;
            // Portuguese
            case 3:
                current._main._cadenas[0] = "ESPAÇO";
                current._main._cadenas[1] = "PUBLICITÁRIO";
                current._main._cadenas[2] = "Assista a um anúncio";
                current._main._cadenas[3] = "e reviva";
                break;
            // Italian
            case 4:
                current._main._cadenas[0] = "SPAZIO";
                current._main._cadenas[1] = "PUBBLICITARIO";
                current._main._cadenas[2] = "Guarda un annuncio";
                current._main._cadenas[3] = "e rivivi";
                break;
            // French
            case 5:
                current._main._cadenas[0] = "ESPACE";
                current._main._cadenas[1] = "PUBLICITAIRE";
                // French splits the prompt across slots 2 and 3, so the trailing space here is
                // what separates the words when slots 2 and 3 are joined.
                current._main._cadenas[2] = "Regardez une ";
                current._main._cadenas[3] = "publicité et revivez";
                break;
            default:
                current._main._cadenas[0] = "ADVERTISING";
                current._main._cadenas[1] = "SPACE";
                current._main._cadenas[2] = "Watch an ad";
                current._main._cadenas[3] = "and revive";
                break;
        }
        // The empty string carries no result, because the work is done through the array.
        return "";
    }

    public static String _pillaidioma(BA ba) throws Exception
    {
        Reflection _devicelocale = new Reflection();
        // Reflection calls the static java.util.Locale.getDefault with no arguments, so the JVM's
        // default locale at call time is used. It is stored as the target for the next reflective
        // call.
        _devicelocale.Target = _devicelocale.RunStaticMethod("java.util.Locale", "getDefault", (Object[])Common.Null, (String[])Common.Null);

        // getLanguage returns the lowercase ISO 639 code without the country or variant.
        return BA.ObjectToString(_devicelocale.RunMethod("getLanguage"));
    }

  /**
   * No process-wide variables are declared, so there is nothing to set up and an empty string is
   * returned.
   */
  public static String _process_globals() throws Exception
    {
        return "";
    }
}
