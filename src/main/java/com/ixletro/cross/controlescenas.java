/*
 * Sequences GUI scenes and routes touches to them. _transicion asks the current scene to leave,
 * and _tick, run every frame, swaps in the waiting scene once the old one reports _fuera;
 * _quitando and _poniendo track whether a scene is leaving or entering. The touch handlers record
 * the pressed element and finger, turn a drag on a draggable element into scrolling, and leave a
 * response in _respuesta with _haypulsacion set until _dimerespuesta collects it. _initialize must
 * run before anything else and _set before the first _tick, since they supply the camera and
 * _actual.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Switches GUI scenes: the current one leaves with its animation, then the next comes in. It also
 * lays a popup scene over the current one and turns touches on buttons into responses.
 */
public class controlescenas extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.controlescenas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", controlescenas.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _ancho = 0;
public anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _camara = null;
public cescena _actual = null;
public cescena _siguiente = null;
public cescena _sub = null;
/**
 * Names the scene made current, not the one still leaving; it changes only in _set.
 */
public String _estado = "";
public boolean _quitando = false;
public boolean _poniendo = false;
public boolean _haypulsacion = false;
public String _respuesta = "";
public celemento _pulsado = null;
/**
 * Pointer that began the press; drags and releases from any other pointer are ignored.
 */
public int _dedo = 0;
public float _xinicio = 0f;
public float _baseinicio = 0f;
public boolean _arrastrando = false;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_ancho = 0;
_camara = null;
_actual = null;
_siguiente = null;
_sub = null;
_estado = "";
_quitando = anywheresoftware.b4a.keywords.Common.False;
_poniendo = anywheresoftware.b4a.keywords.Common.False;
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
_respuesta = "";
_pulsado = null;
_dedo = 0;
_xinicio = (float) (0);
_baseinicio = (float) (0);
_arrastrando = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _altopx,int _anchopx,anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _cam) throws Exception{
innerInitialize(_ba);
_ancho = _anchopx;
_camara = _cam;
return "";
}
/**
 * Makes the scene current at once.
 */
public String  _set(cescena _escena) throws Exception{
_actual = _escena;
_siguiente = null;
_estado = _escena._nombre;
_quitando = anywheresoftware.b4a.keywords.Common.False;
// A scene made current without _ejecuta keeps its old clocks, so _poniendo reflects whether it had
// already finished entering.
_poniendo = _escena._entrando();
_sueltapulsado();
return "";
}
/**
 * The current scene leaves, then the new one comes in. The flag says whether the level is rebuilt
 * behind the change; the change runs the same either way.
 */
public String  _transicion(cescena _escena,boolean _rehace) throws Exception{
_siguiente = _escena;
// A second transition while one is under way only changes the destination; the leaving scene is
// not restarted.
if (_quitando==anywheresoftware.b4a.keywords.Common.False) { 
_actual._sal();};
_quitando = anywheresoftware.b4a.keywords.Common.True;
_poniendo = anywheresoftware.b4a.keywords.Common.False;
// Any pressed button is released, so a change of scene never leaves a button stuck pressed.
_sueltapulsado();
return "";
}
/**
 * As _transicion, but the old scene goes at once.
 */
public String  _transicionrapida(cescena _escena,boolean _rehace) throws Exception{
_set(_escena);
// _ejecuta restarts the clocks after _set, so _poniendo is read again; _set computed it from the
// old clocks.
_escena._ejecuta();
_poniendo = _escena._entrando();
return "";
}
public String  _iniciasubescena(cescena _escena,boolean _rehace) throws Exception{
_sub = _escena;
// The popup runs its own entry animation, but touches still reach only _actual.
_sub._ejecuta();
return "";
}
public String  _quitasubmenu() throws Exception{
if (_sub!= null && _sub._saliendo==anywheresoftware.b4a.keywords.Common.False) { 
_sub._sal();};
return "";
}
public String  _gotox(float _x) throws Exception{
_actual._gotox(_x);
return "";
}
/**
 * Animates and draws the current scene and the popup over it; the batch is already begun with the
 * GUI camera.
 */
public String  _tick(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
_actual._tick(_delta);
if (_quitando && _actual._fuera()) { 
// Fires on the first frame the old scene is fully out; _set inside _transicionrapida clears
// _quitando.
_transicionrapida(_siguiente,anywheresoftware.b4a.keywords.Common.False);
 };
// Recomputed every frame after the clock has moved, so touches are accepted from the first frame
// after the entry ends.
_poniendo = _quitando==anywheresoftware.b4a.keywords.Common.False && _actual._entrando();
_actual._dibuja(_batch);
if (_sub!= null) { 
_sub._tick(_delta);
// A popup that has finished leaving is dropped here; until then it is ticked and drawn over the
// scene.
if (_sub._fuera()) { 
_sub = null;
 }else {
_sub._dibuja(_batch);
 };
 };
return "";
}
public String  _sueltapulsado() throws Exception{
if (_pulsado!= null) { 
_pulsado._pulsado = anywheresoftware.b4a.keywords.Common.False;};
_pulsado = null;
_arrastrando = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public float  _guix(int _x,int _y) throws Exception{
com.badlogic.gdx.math.Vector2 _v = null;
_v = new com.badlogic.gdx.math.Vector2((float) (_x),(float) (_y));
// Unproject turns window pixels (y down) into GUI coordinates through the camera.
_camara.Unproject(_v);
return _v.x;
}
/**
 * Buttons answer only while their scene is fully in.
 */
public String  _ip_touchdown(int _x,int _y,int _pointer) throws Exception{
celemento _e = null;
_sueltapulsado();
// Touches during a scene change are dropped, so buttons of a leaving or entering scene cannot
// answer.
if (_quitando || _poniendo) { 
return "";};
_e = _actual._touch2((float) (_x),(float) (_y),_camara);
if (_e==null) { 
return "";};
_pulsado = _e;
_e._pulsado = anywheresoftware.b4a.keywords.Common.True;
_dedo = _pointer;
_arrastrando = anywheresoftware.b4a.keywords.Common.False;
_xinicio = _guix(_x,_y);
// The drag starts from the offset target at press time, not the current offset, so a press during
// easing drags from where the scene is heading.
_baseinicio = _actual._destinox;
return "";
}
/**
 * A draggable element drags the scene's offset once the finger has moved 20 GUI pixels; a button
 * shows pressed only while the finger is on it.
 */
public String  _ip_touchdragged(int _x,int _y,int _pointer) throws Exception{
float _dx = 0f;
if (_pulsado==null || _pointer!=_dedo) { 
return "";};
if (_pulsado._esarrastrable()) { 
_dx = (float) (_guix(_x,_y)-_xinicio);
// A 20-pixel dead zone keeps small moves a tap. Once passed, _arrastrando stays set until release,
// even if the finger comes back.
if (Math.abs(_dx)>20) { 
_arrastrando = anywheresoftware.b4a.keywords.Common.True;};
if (_arrastrando) { 
_actual._arrastra(_baseinicio,_dx);};
 }else {
// Sliding off a button that cannot be dragged unpresses it, and sliding back presses it again.
_pulsado._pulsado = _actual._touch2((float) (_x),(float) (_y),_camara)==_pulsado;
 };
return "";
}
/**
 * A button released under the finger gives its response. A drag past 15% of the GUI width gives
 * "dcha" (finger to the left) or "izda" (to the right); a shorter one scrolls back.
 */
public String  _ip_touchup(int _x,int _y,int _pointer) throws Exception{
float _dx = 0f;
celemento _e = null;
if (_pulsado==null || _pointer!=_dedo) { 
return "";};
_e = _pulsado;
if (_arrastrando) { 
_dx = (float) (_guix(_x,_y)-_xinicio);
// Example: a GUI 480 wide gives a 72-pixel threshold. A finger moving 100 to the left gives dcha,
// while a move of 50 either way scrolls back to where the drag began.
if (_dx<-_ancho*0.15) { 
_respuesta = "dcha";
_haypulsacion = anywheresoftware.b4a.keywords.Common.True;
 }else if (_dx>_ancho*0.15) { 
_respuesta = "izda";
_haypulsacion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_actual._gotox(_baseinicio);
 };
 }else if (_actual._touch2((float) (_x),(float) (_y),_camara)==_e) { 
_respuesta = _e._strrespuesta;
_haypulsacion = anywheresoftware.b4a.keywords.Common.True;
 };
_sueltapulsado();
return "";
}
/**
 * Hands the last response over once.
 */
public String  _dimerespuesta() throws Exception{
String _r = "";
_r = _respuesta;
// Clearing both hands each response over only once; with nothing pending the result is the empty
// string.
_respuesta = "";
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
return _r;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
