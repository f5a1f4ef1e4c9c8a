/*
 * Holds the state of one drawable element of a scene: its image or its text and font, its
 * placement, its entry-animation settings, its response name and its display flags, plus a parent
 * link that makes it an offset of another element. The owning scene fills these fields after
 * _initialize and reads them when it lays out, draws and hit-tests. The three recursive queries
 * walk the _padre chain, so a child's visibility, dimming and draggability follow its ancestors.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One element of a cescena: an image (a button when it has a response name) or a text hung on
 * another element. Positions are GUI pixels; a child's position is an offset from its parent.
 */
public class celemento extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA on the first call only and shares the sub table across all instances through
     * the static htSubs. It then resets every field through _class_globals: directly by reflection
     * in shell mode, otherwise by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.celemento");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", celemento.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _region = null;
public String _texto = "";
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _fuente = null;
public int _alineacion = 0;
public float _anchotexto = 0f;
public float _x = 0f;
public float _y = 0f;
public int _desde = 0;
public float _duracion = 0f;
public float _factor = 0f;
public float _retardo = 0f;
public float _escala = 0f;
public String _strrespuesta = "";
public boolean _responde = false;
public boolean _visible = false;
public boolean _apagado = false;
public boolean _arrastrable = false;
public boolean _pulsado = false;
public celemento _padre = null;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_region = null;
_texto = "";
_fuente = null;
_alineacion = 0;
_anchotexto = (float) (0);
_x = (float) (0);
_y = (float) (0);
// -1 means no slide, so the scene's layout falls into its default branch and grows and fades the
// element in place.
_desde = (int) (-1);
_duracion = (float) (0);
// A factor of 1 keeps progress linear, and a scale of 1 keeps the region at its own size for
// elements that never set them.
_factor = (float) (1);
_retardo = (float) (0);
_escala = (float) (1);
_strrespuesta = "";
_responde = anywheresoftware.b4a.keywords.Common.False;
_visible = anywheresoftware.b4a.keywords.Common.True;
_apagado = anywheresoftware.b4a.keywords.Common.False;
_arrastrable = anywheresoftware.b4a.keywords.Common.False;
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_padre = null;
return "";
}
/**
 * x and y are GUI pixels (offsets from the parent when there is one). _desde is the side the
 * element comes in from (0 top, 1 right, 2 bottom, 3 left, -1 in place), _duracion how long that
 * takes, _factor the easing power (1 linear, 2 easing out) and _retardo when it starts.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _px,float _py,int _lado,float _dur,float _fac,float _ret,String _nombre) throws Exception{
innerInitialize(_ba);
_region = _reg;
_x = _px;
_y = _py;
_desde = _lado;
_duracion = _dur;
_factor = _fac;
_retardo = _ret;
_strrespuesta = _nombre;
return "";
}
/**
 * Shown only while it and every element it hangs on are shown; dimmed when any of them is.
 */
public boolean  _mostrado() throws Exception{
if (_visible==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Recursion stops at the first hidden element or at a root with no parent.
return _padre==null || _padre._mostrado();
}
public boolean  _oscuro() throws Exception{
return _apagado || (_padre!= null && _padre._oscuro());
}
/**
 * When there is a parent, the root of the chain decides and the child's own _arrastrable is never
 * read.
 */
public boolean  _esarrastrable() throws Exception{
if (_padre!= null) { 
return _padre._esarrastrable();};
return _arrastrable;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name here; every call only records the sender and answers SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
