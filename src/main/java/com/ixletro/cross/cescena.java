/*
 * Builds and runs one GUI scene as an ordered list of celemento. The setup calls add elements with
 * positions given as fractions of the GUI size and keep track of the last one (_ultimo) and a
 * chosen master, so later calls can decorate them. _ejecuta starts the entry clock _t, _sal starts
 * the exit clock _ts, and _tick advances whichever is running and eases the camera. _calcula turns
 * an element and the clocks into the shared fields _px, _py, _pesc and _palfa, which _dibuja and
 * _touch2 read right after each call; those fields hold only the latest result.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A GUI scene: elements laid out as fractions of the GUI, each sliding in from its side (or
 * growing in place) after its delay, and leaving the same way reversed. Draggable elements scroll
 * with the scene's camera offset _camx (the shop shows one character per GUI width).
 */
public class cescena extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.cescena");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cescena.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _nombre = "";
public float _ancho = 0f;
public float _alto = 0f;
public anywheresoftware.b4a.objects.collections.List _elementos = null;
/**
 * Set only by _addimg, so children made through _hijo never become _ultimo. _setmaster,
 * _cambiatamano, _setrespuesta and _arrastraobjeto dereference it, so they need an image added
 * first.
 */
public celemento _ultimo = null;
/**
 * Parent for _addtext and _addsub. Until _setmaster runs it is null, and those children then have
 * no parent, so their offsets become absolute positions.
 */
public celemento _master = null;
/**
 * _t counts entry time and _ts exit time, both in the units of the delta given to _tick.
 */
public float _t = 0f;
public float _ts = 0f;
public boolean _saliendo = false;
public float _maxtime = 0f;
/**
 * Upper bound for the camera target. At the default 0, _gotox always pins the target to 0.
 */
public int _maxcamera = 0;
public float _camx = 0f;
public float _destinox = 0f;
/**
 * Output of _calcula, overwritten by every call, including its recursive calls for parents.
 */
public float _px = 0f;
public float _py = 0f;
public float _pesc = 0f;
public float _palfa = 0f;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_nombre = "";
_ancho = (float) (0);
_alto = (float) (0);
_elementos = new anywheresoftware.b4a.objects.collections.List();
_ultimo = null;
_master = null;
_t = (float) (0);
_ts = (float) (0);
_saliendo = anywheresoftware.b4a.keywords.Common.False;
// Below zero: not set, the scene is in once its last element is.
_maxtime = (float) (-1);
_maxcamera = 0;
_camx = (float) (0);
_destinox = (float) (0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _anchopx,int _altopx,String _name) throws Exception{
innerInitialize(_ba);
_ancho = (float) (_anchopx);
_alto = (float) (_altopx);
_nombre = _name;
_elementos.Initialize();
return "";
}
/**
 * Every element goes through here, so list order is draw order, and reverse list order is touch
 * priority.
 */
public celemento  _nuevo(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _x,float _y,int _desde,float _dur,float _factor,float _retardo,String _name) throws Exception{
celemento _e = null;
_e = new celemento();
_e._initialize(ba,_reg,_x,_y,_desde,_dur,_factor,_retardo,_name);
_elementos.Add((Object)(_e));
return _e;
}
public String  _addimg(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _x,float _y,int _desde,float _dur,float _factor,float _retardo) throws Exception{
// Example: in a 480 x 800 GUI, x 0.5 and y 0.25 put the element's centre at 240, 200.
_ultimo = _nuevo(_reg,(float) (_x*_ancho),(float) (_y*_alto),_desde,_dur,_factor,_retardo,"");
return "";
}
/**
 * A button: an image that answers with its response name.
 */
public String  _add(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _x,float _y,int _desde,float _dur,float _factor,float _retardo,String _respuesta) throws Exception{
_addimg(_reg,_x,_y,_desde,_dur,_factor,_retardo);
_ultimo._strrespuesta = _respuesta;
_ultimo._responde = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The logo, centred and growing in place, shrunk to fit 80% of the GUI width when wider.
 */
public String  _addsplash(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg) throws Exception{
_addimg(_reg,(float) (0.5),(float) (0.5),(int) (-1),(float) (0.5),(float) (2),(float) (0));
// Example: a logo 600 pixels wide in a GUI 480 wide gets scale min(1, 384/600) = 0.64, while one
// narrower than 384 keeps scale 1.
_ultimo._escala = (float) (anywheresoftware.b4a.keywords.Common.Min(1,_ancho*0.8/(double)_reg.getRegionWidth()));
return "";
}
public celemento  _hijo(celemento _padre,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _dx,float _dy,String _name) throws Exception{
celemento _e = null;
// The duration and side passed here are never used for a child, because _calcula returns before
// reading them; the child takes its motion and alpha from its parent.
_e = _nuevo(_reg,(float) (_dx*_ancho),(float) (_dy*_alto),(int) (-1),(float) (0),(float) (1),(float) (0),_name);
_e._padre = _padre;
return _e;
}
public String  _ponhijotexto(celemento _padre,String _texto,float _dx,float _dy,anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _fuente,float _anchot,int _alineacion,String _name) throws Exception{
celemento _e = null;
// A text element has a null region, so _dibuja draws it through its font branch and _touch2 always
// skips it.
_e = _hijo(_padre,null,_dx,_dy,_name);
_e._texto = _texto;
_e._fuente = _fuente;
_e._alineacion = _alineacion;
_e._anchotexto = _anchot;
return "";
}
/**
 * Text on the last element. The offsets are fractions of the GUI; 0 centre, 1 left, 2 right.
 */
public String  _addtexthijo(String _texto,float _dx,float _dy,anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _fuente,int _alineacion,String _name) throws Exception{
// The wrap width is the full GUI width, so centred text spans half the GUI on each side of its
// point.
return _ponhijotexto(_ultimo,_texto,_dx,_dy,_fuente,_ancho,_alineacion,_name);
}
/**
 * Text on the master element, wrapped to _anchot (a fraction of the GUI width).
 */
public String  _addtext(String _texto,float _dx,float _dy,anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _fuente,float _anchot,int _alineacion,String _name) throws Exception{
// Example: _anchot 0.5 in a GUI 480 wide wraps the text at 240 pixels.
return _ponhijotexto(_master,_texto,_dx,_dy,_fuente,(float) (_anchot*_ancho),_alineacion,_name);
}
public String  _addsub(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg,float _dx,float _dy,String _name) throws Exception{
_hijo(_master,_reg,_dx,_dy,_name);
return "";
}
public String  _setmaster() throws Exception{
// Only the latest element can become master, so call this right after adding it and before any
// _addtext or _addsub.
_master = _ultimo;
return "";
}
public String  _setmaxtime(float _tiempo) throws Exception{
_maxtime = _tiempo;
return "";
}
public String  _cambiatamano(float _f) throws Exception{
_ultimo._escala = _f;
return "";
}
public String  _setrespuesta(String _respuesta) throws Exception{
_ultimo._strrespuesta = _respuesta;
_ultimo._responde = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _arrastraobjeto() throws Exception{
_ultimo._arrastrable = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _habilitaelemento(boolean _b,String _name) throws Exception{
// Matches every element by response name, so all elements sharing a name change together; a name
// that no element has changes nothing.
for (int _i = 0; _i < _elementos.getSize(); _i++) {
celemento _e = (celemento)(_elementos.Get(_i));
if ((_e._strrespuesta).equals(_name)) { 
_e._visible = _b;};
}
return "";
}
public String  _apagaelemento(boolean _b,String _name) throws Exception{
// Dimming is matched by name the same way and is passed on to children through _oscuro.
for (int _i = 0; _i < _elementos.getSize(); _i++) {
celemento _e = (celemento)(_elementos.Get(_i));
if ((_e._strrespuesta).equals(_name)) { 
_e._apagado = _b;};
}
return "";
}
public String  _pontexto(String _name,String _texto) throws Exception{
for (int _i = 0; _i < _elementos.getSize(); _i++) {
celemento _e = (celemento)(_elementos.Get(_i));
// Only elements with a font take the new text; an image with the same name is left alone.
if ((_e._strrespuesta).equals(_name) && _e._fuente!= null) { 
_e._texto = _texto;};
}
return "";
}
/**
 * The camera offset moves to x GUI pixels, kept within 0.._maxcamera.
 */
public String  _gotox(float _x) throws Exception{
// Example: with _maxcamera 960, asking for -50 gives 0 and asking for 1200 gives 960. Only the
// target moves here; _tick eases _camx towards it.
_destinox = (float) (anywheresoftware.b4a.keywords.Common.Max(0,anywheresoftware.b4a.keywords.Common.Min(_maxcamera,_x)));
return "";
}
/**
 * While a finger drags, the offset follows it from where the drag began, a quarter width past
 * either end at most.
 */
public String  _arrastra(float _base,float _dx) throws Exception{
// Moving the finger right lowers the offset, hence _base minus _dx. Example: with _ancho 480 and
// _maxcamera 960, the offset stays between -120 and 1080. Setting _destinox too stops _tick from
// pulling the offset back in the middle of a drag.
_camx = (float) (anywheresoftware.b4a.keywords.Common.Max(-_ancho/(double)4,anywheresoftware.b4a.keywords.Common.Min(_maxcamera+_ancho/(double)4,_base-_dx)));
_destinox = _camx;
return "";
}
/**
 * Starts the entry animation from the beginning.
 */
public String  _ejecuta() throws Exception{
_t = (float) (0);
_ts = (float) (0);
_saliendo = anywheresoftware.b4a.keywords.Common.False;
// The offset jumps straight to its target, so a restarted scene does not ease in from an old
// scroll position.
_camx = _destinox;
return "";
}
public String  _sal() throws Exception{
// _t is kept, so each element leaves from however far it had come in; _progreso multiplies that
// entry progress by the exit curve.
_saliendo = anywheresoftware.b4a.keywords.Common.True;
_ts = (float) (0);
return "";
}
/**
 * Each element leaves in its entry time, at most 0.3 s; the scene is gone after the slowest.
 */
public float  _salida(celemento _e) throws Exception{
// Example: an element that took 0.5 s to enter leaves in 0.3 s, and one with duration 0 gets 0, so
// it vanishes as soon as leaving starts.
return (float) (anywheresoftware.b4a.keywords.Common.Min(_e._duracion,0.3));
}
public boolean  _fuera() throws Exception{
float _tmax = 0f;
for (int _i = 0; _i < _elementos.getSize(); _i++) {
// The maximum starts at 0, so a scene with no elements counts as gone as soon as _sal has been
// called.
_tmax = (float) (anywheresoftware.b4a.keywords.Common.Max(_tmax,_salida((celemento)(_elementos.Get(_i)))));
}
return _saliendo && _ts>=_tmax;
}
public boolean  _entrando() throws Exception{
float _tmax = 0f;
_tmax = _maxtime;
// A negative _maxtime means the scene is entering until its latest retardo + duracion: elements at
// 0.2 + 0.5 and 0.0 + 0.6 give 0.7. A non-negative _maxtime replaces that end time.
if (_tmax<0) { 
for (int _i = 0; _i < _elementos.getSize(); _i++) {
celemento _e = (celemento)(_elementos.Get(_i));
_tmax = (float) (anywheresoftware.b4a.keywords.Common.Max(_tmax,_e._retardo+_e._duracion));
}
};
// Always false while leaving, so a leaving scene never reports itself as entering.
return _saliendo==anywheresoftware.b4a.keywords.Common.False && _t<_tmax;
}
public String  _tick(float _delta) throws Exception{
if (_saliendo) { 
_ts = (float) (_ts+_delta);
 }else {
_t = (float) (_t+_delta);
 };
// The offset eases towards its target, 10 per second of the gap.
_camx = (float) (_camx+(_destinox-_camx)*anywheresoftware.b4a.keywords.Common.Min(1,_delta*10));
// Without the snap the offset would only keep getting closer and never land exactly on its target.
if (Math.abs(_destinox-_camx)<0.5) { 
_camx = _destinox;};
return "";
}
/**
 * How far in the element is, 0 to 1: eased by the power _factor, reversed while leaving.
 */
public float  _progreso(celemento _e) throws Exception{
float _p = 0f;
float _s = 0f;
// Before its delay the element has not started: progress is 0, so _calcula gives it alpha 0 and it
// is neither drawn nor touchable.
if (_t<_e._retardo) { 
return (float) (0);};
_p = (float) (1);
if (_e._duracion>0) { 
// Example: retardo 0.2, duracion 0.5 and factor 2 at _t 0.45 give s = 0.5 and p = 1 - 0.5^2 =
// 0.75. A duration of 0 skips this step, and the element is fully in once its delay has passed.
_s = (float) (anywheresoftware.b4a.keywords.Common.Min(1,(_t-_e._retardo)/(double)_e._duracion));
_p = (float) (1-Math.pow(1-_s,_e._factor));
 };
if (_saliendo) { 
// A zero exit time would divide by zero, so such elements read as fully gone throughout the exit.
if (_salida(_e)<=0) { 
return (float) (0);};
_s = (float) (anywheresoftware.b4a.keywords.Common.Min(1,_ts/(double)_salida(_e)));
// The exit curve s^factor mirrors the entry easing, so leaving speeds up. Example: factor 2 at
// half the exit time keeps 1 - 0.25 = 0.75 of the entry progress.
_p = (float) (_p*(1-Math.pow(_s,_e._factor)));
 };
return _p;
}
/**
 * Sets _px, _py (centre, GUI pixels), _pesc (scale) and _palfa (alpha) for the element now.
 */
public String  _calcula(celemento _e) throws Exception{
float _p = 0f;
if (_e._padre!= null) { 
// The parent is computed first, recursively up to the root, and the child's offset and scale are
// then added on top of that result. Alpha stays the root's, and the child's own progress is never
// computed.
_calcula(_e._padre);
_px = (float) (_px+_e._x);
_py = (float) (_py+_e._y);
_pesc = (float) (_pesc*_e._escala);
return "";
 };
_p = _progreso(_e);
_px = _e._x;
_py = _e._y;
// Only a draggable root scrolls with the camera; its children follow through the parent's
// position.
if (_e._arrastrable) { 
_px = (float) (_px-_camx);};
_pesc = _e._escala;
_palfa = (float) (1);
// At progress 0 the element sits a full GUI height above (side 0) or below (side 2), or a full
// width to the right (1) or left (3), and at progress 1 it is in place. Example: with _alto 800, p
// 0.75 and side 0, py is raised by 200.
switch (_e._desde) {
case 0:
_py = (float) (_py+(1-_p)*_alto);
 break;
case 1:
_px = (float) (_px+(1-_p)*_ancho);
 break;
case 2:
_py = (float) (_py-(1-_p)*_alto);
 break;
case 3:
_px = (float) (_px-(1-_p)*_ancho);
 break;
default:
_pesc = (float) (_pesc*_p);
_palfa = _p;
 break;
}
;
// Sliding elements keep alpha 1 in the switch, so this is what hides them before their delay has
// passed.
if (_p<=0) { 
_palfa = (float) (0);};
return "";
}
/**
 * Shown elements in the order added; dimmed ones in grey, pressed ones slightly smaller.
 */
public String  _dibuja(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
float _c = 0f;
float _w = 0f;
float _h = 0f;
for (int _i = 0; _i < _elementos.getSize(); _i++) {
celemento _e = (celemento)(_elementos.Get(_i));
// Hidden elements are skipped before _calcula, so they cost nothing and leave the scratch fields
// untouched.
if (_e._mostrado()==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
_calcula(_e);
if (_palfa<=0) { 
continue;};
_c = (float) (1);
if (_e._oscuro()) { 
_c = (float) (0.4);};
if (_e._region!= null) { 
if (_e._pulsado) { 
// _pesc is scratch, so the smaller size of a pressed button lasts only for this one draw.
_pesc = (float) (_pesc*0.92);};
_w = (float) (_e._region.getRegionWidth());
_h = (float) (_e._region.getRegionHeight());
_batch.SetColorRGBA(_c,_c,_c,_palfa);
// The scale origin is the region's centre, so scaling keeps the element centred on _px, _py.
_batch.DrawRegion3(_e._region,(float) (_px-_w/(double)2),(float) (_py-_h/(double)2),(float) (_w/(double)2),(float) (_h/(double)2),_w,_h,_pesc,_pesc,(float) (0));
// The batch is shared, so its colour is reset to keep later draws from being tinted or faded.
_batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 }else if (_e._fuente!= null) { 
_w = _e._anchotexto;
_e._fuente.SetColorRGBA(_c,_c,_c,_palfa);
// Alignment 1 starts the wrap box at _px, 2 ends it at _px, and any other value centres the box on
// _px.
switch (_e._alineacion) {
case 1:
_e._fuente.DrawWrapped(_batch,_e._texto,_px,_py,_w,com.badlogic.gdx.utils.Align.left);
 break;
case 2:
_e._fuente.DrawWrapped(_batch,_e._texto,(float) (_px-_w),_py,_w,com.badlogic.gdx.utils.Align.right);
 break;
default:
_e._fuente.DrawWrapped(_batch,_e._texto,(float) (_px-_w/(double)2),_py,_w,com.badlogic.gdx.utils.Align.center);
 break;
}
;
_e._fuente.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 };
}
return "";
}
/**
 * Screen coordinates (y down) in: the topmost shown element with a response name under the
 * point, or Null.
 */
public celemento  _touch2(float _x,float _y,anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _camara) throws Exception{
com.badlogic.gdx.math.Vector2 _v = null;
_v = new com.badlogic.gdx.math.Vector2(_x,_y);
_camara.Unproject(_v);
// Walks from the last element added, which _dibuja draws on top, so where buttons overlap the one
// in front answers.
for (int _i = _elementos.getSize()-1; _i >= 0; _i--) {
celemento _e = (celemento)(_elementos.Get(_i));
if (_e._responde==anywheresoftware.b4a.keywords.Common.False || _e._region==null || _e._mostrado()==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
_calcula(_e);
if (_palfa<=0) { 
continue;};
// The hit box is the scaled region rectangle around the centre. The pressed shrink from _dibuja is
// not applied, so a pressed button keeps its full touch area.
if (Math.abs(_v.x-_px)<=_e._region.getRegionWidth()*_pesc/(double)2 && Math.abs(_v.y-_py)<=_e._region.getRegionHeight()*_pesc/(double)2) { 
return _e;};
}
return (celemento)(anywheresoftware.b4a.keywords.Common.Null);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
