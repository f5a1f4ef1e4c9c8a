/*
 * Runs one road lane of moving vehicles and optional coins in a Box2D world, checked against a
 * player character passed in. _initialize rolls a random direction, speed, spacing and vehicle
 * type. It then creates three evenly spaced vehicles, plus one coin per vehicle when the lane has
 * coins, or a single vehicle when type 7 is rolled. _draw runs every frame: it draws each body,
 * forces its velocity, moves bodies that leave the lane back behind the others, lowers
 * _main._mindist toward the nearest vehicle, and removes the coins once any coin is collected.
 * _elimina tears the lane down, and _reset clears each vehicle's _haypersonaje flag.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import aurelienribon.bodyeditor.BodyEditorLoader;

public class ccarril extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA once per lane and shares htSubs across all lanes; class_globals reruns on
     * every call, replacing the lists before _initialize fills them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.ccarril");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixletro.cross.ccarril.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _posicion = 0;
/**
 * 0 moves toward +x with positive speed and 1 moves toward -x; _initialize only ever produces
 * these two values.
 */
public byte _sentido = 0;
public float _velocidad = 0f;
/**
 * Spacing between vehicles in world units, 7 to 9; wrapped bodies jump 3 spacings back, or 10 for
 * the single type-7 vehicle.
 */
public float _distancia = 0f;
public byte _tipovehiculo = 0;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgcoche = null;
public anywheresoftware.b4a.objects.collections.List _lstcoches = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgmoneda = null;
public anywheresoftware.b4a.objects.collections.List _lstmonedas = null;
public anywheresoftware.b4a.libgdx.box2d.lgWorld _world = null;
public BodyEditorLoader _loader = null;
public float _xmax = 0f;
public int _escalapx = 0;
public float _ancho = 0f;
public float _anchomoneda = 0f;
public float _y0 = 0f;
/**
 * _tienemoneda means the lane still has live coins; _recogermoneda marks, within one draw, that a
 * coin was collected.
 */
public boolean _tienemoneda = false;
public boolean _recogermoneda = false;
public com.ixletro.cross.cpersonaje _personaje = null;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_posicion = 0;
_sentido = 0;
_velocidad = 0f;
_distancia = 0f;
_tipovehiculo = 0;
_imgcoche = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_lstcoches = new anywheresoftware.b4a.objects.collections.List();
_imgmoneda = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_lstmonedas = new anywheresoftware.b4a.objects.collections.List();
_world = new anywheresoftware.b4a.libgdx.box2d.lgWorld();
_loader = new BodyEditorLoader();
_xmax = 0f;
_escalapx = 0;
_ancho = 0f;
_anchomoneda = 0f;
_y0 = 0f;
_tienemoneda = false;
_recogermoneda = false;
_personaje = new com.ixletro.cross.cpersonaje();
return "";
}
public String  _draw(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
com.ixletro.cross.ccoche _coche = null;
float _dist = 0f;
anywheresoftware.b4a.BA.IterableList group17;
int index17;
int groupLen17;
com.ixletro.cross.cmoneda _moneda = null;
anywheresoftware.b4a.BA.IterableList group37;
int index37;
int groupLen37;
com.ixletro.cross.cmoneda _x = null;
// class_globals creates the lists uninitialized, and _initialize returns before initializing them
// when there is no movement, so such lanes draw nothing.
if (_lstcoches.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
group2 = _lstcoches;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_coche = (com.ixletro.cross.ccoche)(group2.Get(index2));
index2 = index2 + 1 ;
_coche._draw(_delta,_batch);
// Velocity is set again every frame, so any change the physics step makes to the body's speed does
// not carry over.
_coche._body.setLinearVelocity(_velocidad,(float) (0));
// vehicles that leave the lane are moved back behind the start
if (_tipovehiculo!=7) { 
switch (BA.switchObjectToInt(_sentido,(byte) (0),(byte) (1))) {
case 0: {
// Three vehicles d apart give a 3d cycle: with xmax 10 and d 8, a vehicle passing x 10 is put at
// -14, which is 8 behind the last one at about -6, so the spacing holds.
if (_coche._body.getPosition().x>_xmax) { 
_coche._body.setTransform((float) (_xmax-_distancia*3),_coche._body.getPosition().y,(float) (0));
_coche._body.setLinearVelocity(_velocidad,(float) (0));
_coche._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
// Direction 1 mirrors this: the body counts as gone once x drops below minus its width, and it
// reappears 3d to the right of that line.
if (_coche._body.getPosition().x<0-_ancho) { 
_coche._body.setTransform((float) (-_ancho+_distancia*3),_coche._body.getPosition().y,(float) (0));
_coche._body.setLinearVelocity(_velocidad,(float) (0));
_coche._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
 }else {
// police car comes back from further away
switch (BA.switchObjectToInt(_sentido,(byte) (0),(byte) (1))) {
case 0: {
if (_coche._body.getPosition().x>_xmax) { 
// There is only one vehicle here, so the 10d jump just sets a longer gap before it comes back.
_coche._body.setTransform((float) (_xmax-_distancia*10),_coche._body.getPosition().y,(float) (0));
_coche._body.setLinearVelocity(_velocidad,(float) (0));
_coche._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
if (_coche._body.getPosition().x<0-_ancho) { 
_coche._body.setTransform((float) (-_ancho+_distancia*10),_coche._body.getPosition().y,(float) (0));
_coche._body.setLinearVelocity(_velocidad,(float) (0));
_coche._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
 };
// track the closest vehicle to the player
_dist = (float) (_coche._body.getWorldCenter().dst(_personaje._cuerpo.getWorldCenter()));
if (_dist<_main._mindist) { 
_main._mindist = _dist;
 };
 }
;
if (_tienemoneda && _lstmonedas.IsInitialized()) { 
group17 = _lstmonedas;
index17 = 0;
groupLen17 = group17.getSize();
while (index17 < groupLen17) {
_moneda = (com.ixletro.cross.cmoneda)(group17.Get(index17));
index17 = index17 + 1 ;
// The pickup is only flagged: every coin is still drawn and moved this frame, and removal waits
// until after the loop.
if (_moneda._recogida==anywheresoftware.b4a.keywords.Common.True) { 
_recogermoneda = anywheresoftware.b4a.keywords.Common.True;};
_moneda._draw(_delta,_batch);
_moneda._body.setLinearVelocity(_velocidad,(float) (0));
switch (BA.switchObjectToInt(_sentido,(byte) (0),(byte) (1))) {
case 0: {
if (_moneda._body.getPosition().x>_xmax) { 
_moneda._body.setTransform((float) (_xmax-_distancia*3),_moneda._body.getPosition().y,(float) (0));
_moneda._body.setLinearVelocity(_velocidad,(float) (0));
 };
 break; }
case 1: {
if (_moneda._body.getPosition().x<0-_anchomoneda) { 
_moneda._body.setTransform((float) (-_anchomoneda+_distancia*3),_moneda._body.getPosition().y,(float) (0));
_moneda._body.setLinearVelocity(_velocidad,(float) (0));
 };
 break; }
}
;
 }
;
 };
// once one coin is picked up, all coins of the lane are removed
if (_recogermoneda==anywheresoftware.b4a.keywords.Common.True) { 
_recogermoneda = anywheresoftware.b4a.keywords.Common.False;
_tienemoneda = anywheresoftware.b4a.keywords.Common.False;
group37 = _lstmonedas;
index37 = 0;
groupLen37 = group37.getSize();
while (index37 < groupLen37) {
_x = (com.ixletro.cross.cmoneda)(group37.Get(index37));
index37 = index37 + 1 ;
_x._elimina();
 }
;
 };
return "";
}
public String  _elimina() throws Exception{
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
com.ixletro.cross.ccoche _coche = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
com.ixletro.cross.cmoneda _moneda = null;
// Vehicles are always removed and the list emptied, but coins are removed only while _tienemoneda
// is set, because collected ones were already removed in _draw.
if (_lstcoches.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
group2 = _lstcoches;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_coche = (com.ixletro.cross.ccoche)(group2.Get(index2));
index2 = index2 + 1 ;
_coche._elimina();
 }
;
_lstcoches.Clear();
if (_lstmonedas.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_tienemoneda==anywheresoftware.b4a.keywords.Common.True) { 
group7 = _lstmonedas;
index7 = 0;
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
_moneda = (com.ixletro.cross.cmoneda)(group7.Get(index7));
index7 = index7 + 1 ;
_moneda._elimina();
 }
;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.libgdx.box2d.lgWorld _mundo,BodyEditorLoader _lector,int _pos,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _img,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgrueda,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgsombracoche,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgmoneda0,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgsombramoneda,float _xmaximo,float _yi,boolean _movimiento,com.ixletro.cross.cpersonaje _jugador) throws Exception{
innerInitialize(_ba);
int _n = 0;
com.ixletro.cross.cmoneda _m = null;
com.ixletro.cross.ccoche _coche = null;
_world = _mundo;
_loader = _lector;
_personaje = _jugador;
_posicion = _pos;
_xmax = _xmaximo;
_y0 = _yi;
// lanes without movement get no vehicles
if (_movimiento==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_escalapx = (int) (128);
// Rnd's upper bound is exclusive, so this yields 0 or 1.
_sentido = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)));
// random speed between 1.7 and 4.5, capped by lane position
_velocidad = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (17),(int) (45))/(double)10);
// The cap grows with lane position: position 0 caps speed at 2 and position 3 at 3.8, and from
// position 4 the cap (4.4 or more) no longer limits the 1.7 to 4.4 range.
_velocidad = (float) (anywheresoftware.b4a.keywords.Common.Min(_velocidad,_pos*0.6+2));
// One roll in 20 makes the lane type 7, with fixed speed 21 and no coins; other lanes take types 0
// to 6, so _img needs at least 8 entries.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))==0) { 
// police car
_tipovehiculo = (byte) (7);
_tienemoneda = anywheresoftware.b4a.keywords.Common.False;
_velocidad = (float) (7*3);
anywheresoftware.b4a.keywords.Common.LogImpl("16619158","coche de polisia",0);
 }else {
_tipovehiculo = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7)));
// one in six lanes carries coins
_tienemoneda = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6))==0;
 };
if (_sentido==1) { 
// The sign flips after every speed choice, so the police speed is negated too.
_velocidad = (float) (-_velocidad);};
_distancia = (float) (anywheresoftware.b4a.keywords.Common.Rnd(7,10));
_imgcoche = _img[(int) (_tipovehiculo)];
// At 128 pixels per world unit, a 192-pixel-wide image gives a width of 1.5.
_ancho = (float) (_imgcoche.getRegionWidth()/(double)_escalapx);
_imgmoneda = _imgmoneda0;
_anchomoneda = (float) (_imgmoneda.getRegionWidth()/(double)_escalapx);
_lstcoches.Initialize();
_lstmonedas.Initialize();
if (_tipovehiculo!=7) { 
// three vehicles per lane
{
final int step168 = 1;
final int limit168 = (int) (2);
_n = (int) (0) ;
for (;_n <= limit168 ;_n = _n + step168 ) {
_m = new com.ixletro.cross.cmoneda();
_coche = new com.ixletro.cross.ccoche();
// sentido 0 moves left to right
if (_sentido==0) { 
// With width 1.5 and d 8, direction 0 starts the vehicles at -1.5, -9.5 and -17.5, and direction 1
// starts them at xmax, xmax+8 and xmax+16.
_coche._initialize(ba,_world,_loader,(float) (0-_ancho-_n*_distancia),(float) (_y0+0.1),_sentido,_imgcoche,_imgrueda,_imgsombracoche,_velocidad,_tipovehiculo,_personaje);
 }else {
_coche._initialize(ba,_world,_loader,(float) (_xmaximo+_n*_distancia),(float) (_y0+0.1),_sentido,_imgcoche,_imgrueda,_imgsombracoche,_velocidad,_tipovehiculo,_personaje);
 };
_lstcoches.Add((Object)(_coche));
if (_tienemoneda) { 
// coin sits in the gap behind its vehicle
if (_sentido==0) { 
// Each coin starts (d+width)/2 further along +x than its vehicle, for example -1.5 + (8+1.5)/2 =
// 3.25, and sits higher at y0+0.5.
_m._initialize(ba,_world,_loader,(float) ((0-_ancho-_n*_distancia)+(_distancia+_ancho)/2.0),(float) (_y0+0.5),_sentido,_imgmoneda,_imgsombramoneda,_velocidad,(byte) (0));
 }else {
_m._initialize(ba,_world,_loader,(float) ((_xmaximo+_n*_distancia)+(_distancia+_ancho)/2.0),(float) (_y0+0.5),_sentido,_imgmoneda,_imgsombramoneda,_velocidad,(byte) (0));
 };
_lstmonedas.Add((Object)(_m));
 };
 }
};
 }else {
// The single type-7 vehicle starts right at the lane edge and gets no coin.
_coche = new com.ixletro.cross.ccoche();
if (_sentido==0) { 
_coche._initialize(ba,_world,_loader,(float) (0-_ancho),(float) (_y0+0.1),_sentido,_imgcoche,_imgrueda,_imgsombracoche,_velocidad,_tipovehiculo,_personaje);
 }else {
_coche._initialize(ba,_world,_loader,_xmaximo,(float) (_y0+0.1),_sentido,_imgcoche,_imgrueda,_imgsombracoche,_velocidad,_tipovehiculo,_personaje);
 };
_lstcoches.Add((Object)(_coche));
 };
return "";
}
/**
 * Only the vehicles' flags change; positions, speeds and coins are left as they are.
 */
public String  _reset() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
com.ixletro.cross.ccoche _c = null;
group1 = _lstcoches;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_c = (com.ixletro.cross.ccoche)(group1.Get(index1));
index1 = index1 + 1 ;
_c._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 }
;
return "";
}
/**
 * Records the sender and returns SubNotFound for every name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
