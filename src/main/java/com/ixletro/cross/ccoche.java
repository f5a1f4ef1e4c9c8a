/*
 * Creates a Box2D dynamic body that moves along x at a constant speed. The body carries a tagged
 * collision fixture and a sensor box placed ahead or behind it. Each frame it draws a shadow, a
 * bobbing body sprite and two spinning wheel regions, mirrored depending on direction, and
 * optionally overlays a character frame. `_initialize` must run before `_draw`, `_distancia` or
 * `_volumen`, because it sets the scale, the body and `_personaje`. `_elimina` destroys the
 * bodies, and `_volumen` derives a distance-based level from the character's position.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ccoche extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is static, so it is loaded on the first instance and shared by every later
     * one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only on the first call, but runs `_class_globals` on every call,
     * resetting every field listed there. `_initialize` calls this first, so its own assignments
     * are not overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.ccoche");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixletro.cross.ccoche.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Body _body = null;
public lgTextureRegion _imgcoche = null;
public lgTextureRegion _imgrueda = null;
public lgTextureRegion _imgsombra = null;
public float _x = 0f;
public float _y = 0f;
public byte _sentidocoche = (byte)0;
/**
 * Pixels per world unit, set to 128 in `_initialize`; with it, a 256-pixel-wide region spans 2
 * world units. Every width and height in drawing divides by it.
 */
public int _escalapx = 0;
public lgWorld _world = null;
public BodyEditorLoader _loader = null;
public Vector2 _origin = null;
public float _statetime = 0f;
/**
 * Offset in world units from the body's x to the left edge of the first wheel, set per vehicle
 * type in `_initialize`; `_xrueda2` is the same for the second wheel.
 */
public float _xrueda1 = 0f;
public float _xrueda2 = 0f;
public float _vel = 0f;
public float _velrotacion = 0f;
public int _tipovehiculo = 0;
/**
 * When true and `_tipovehiculo` is not 7, `_draw` overlays the character's `_framechafado2` frame.
 */
public boolean _haypersonaje = false;
public com.ixletro.cross.cpersonaje _personaje = null;
public Body _sensor1 = null;
public Body _sensorpito = null;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String _class_globals() throws Exception{
_body = null;
_imgcoche = new lgTextureRegion();
_imgrueda = new lgTextureRegion();
_imgsombra = new lgTextureRegion();
_x = 0f;
_y = 0f;
_sentidocoche = 0;
_escalapx = 0;
_world = new lgWorld();
_loader = new BodyEditorLoader();
_origin = new Vector2();
_statetime = 0f;
_xrueda1 = 0f;
_xrueda2 = 0f;
_vel = 0f;
_velrotacion = 0f;
_tipovehiculo = 0;
_haypersonaje = false;
_personaje = new com.ixletro.cross.cpersonaje();
_sensor1 = null;
_sensorpito = null;
return "";
}
/**
 * Direction 0 places wheels at body x plus each offset. Otherwise offsets are mirrored across the
 * body width: with wcoche 2, wrueda 0.25 and `_xrueda2` 1.039, the first wheel lands at x + 2 -
 * 1.039 - 0.25 = x + 0.711, keeping the wheels in left-to-right order.
 */
public String  _dibujaruedas(byte _sentido,lgSpriteBatch _batch) throws Exception{
float _wcoche = 0f;
float _wrueda = 0f;
float _posrueda1 = 0f;
float _posrueda2 = 0f;
_wcoche = (float) (_imgcoche.getRegionWidth()/(double)_escalapx);
_wrueda = (float) (_imgrueda.getRegionWidth()/(double)_escalapx);
if (_sentido==0) { 
_posrueda1 = (float) (_body.getPosition().x+_xrueda1);
_posrueda2 = (float) (_body.getPosition().x+_xrueda2);
 }else {
_posrueda1 = (float) (_body.getPosition().x+_wcoche-_xrueda2-_wrueda);
_posrueda2 = (float) (_body.getPosition().x+_wcoche-_xrueda1-_wrueda);
 };
 // only draw wheels inside the visible horizontal range
if (_posrueda1>(0-_wrueda) && _posrueda1<_wrueda+5.5) { 
// The origin is the wheel's center, so the `_velrotacion` rotation spins it in place; it is drawn
// scaled 1.18 on both axes.
_batch.DrawRegion3(_imgrueda,_posrueda1,_body.getPosition().y,(float) (_wrueda/2d),(float) (_wrueda/2d),_wrueda,_wrueda,1.18f,1.18f,_velrotacion);
 };
if (_posrueda2>(0-_wrueda) && _posrueda2<_wrueda+5.5) { 
_batch.DrawRegion3(_imgrueda,_posrueda2,_body.getPosition().y,(float) (_wrueda/2d),(float) (_wrueda/2d),_wrueda,_wrueda,1.18f,1.18f,_velrotacion);
 };
return "";
}
/**
 * Straight-line distance in world units between the character's body and this body's positions.
 */
public float  _distancia() throws Exception{
return _personaje._cuerpo.getPosition().dst(_body.getPosition());
}
/**
 * Advances `_statetime`, derives the wheel angle, draws shadow and body (flipped for direction 0),
 * then the wheels, then the optional character overlay; always returns 0.
 */
public float  _draw(float _elapsedtime,lgSpriteBatch _batch) throws Exception{
float _wcoche = 0f;
float _wt = 0f;
float _ws = 0f;
_wcoche = (float) (_imgcoche.getRegionWidth()/(double)_escalapx);
_wt = (float) (_imgcoche.getRegionHeight()/(double)_escalapx);
_ws = _wcoche;
_statetime = (float) (_statetime+_elapsedtime);
// The angle grows with both speed and accumulated time: vel 1 after 0.5 s gives -100.
_velrotacion = (float) (-_vel*200*_statetime);
if (_sentidocoche==0) { 
 // mirrored drawing: negative width flips the region
if (_body.getPosition().x+_wcoche>0) { 
// The shadow sits a fixed 0.015 below, while the body bobs by Sin(t*10)*0.015, so it moves up to
// 0.015 above or below its rest height.
_batch.DrawRegion2(_imgsombra,(float) (_body.getPosition().x-_origin.x+_wcoche),(float) (_body.getPosition().y-_origin.y-0.015),-_ws,(float) (_imgsombra.getRegionHeight()/(double)_escalapx));
_batch.DrawRegion2(_imgcoche,(float) (_body.getPosition().x-_origin.x+_wcoche),(float) (_body.getPosition().y-_origin.y+__c.Sin(_statetime*10)*0.015),-_wcoche,_wt);
 };
 }else {
// For direction 1, drawing stops once body x reaches 5.5, matching the right-hand cut used for the
// wheels.
if (_body.getPosition().x<5.5) { 
_batch.DrawRegion2(_imgsombra,(float) (_body.getPosition().x-_origin.x),(float) (_body.getPosition().y-_origin.y-0.015),_ws,(float) (_imgsombra.getRegionHeight()/(double)_escalapx));
_batch.DrawRegion2(_imgcoche,(float) (_body.getPosition().x-_origin.x),(float) (_body.getPosition().y-_origin.y+__c.Sin(_statetime*10)*0.015),_wcoche,_wt);
 };
 };
_dibujaruedas(_sentidocoche,_batch);
if (_haypersonaje && _tipovehiculo!=7) { 
// `_wt` and `_ws` are reused here as the character frame's width and height at 1.1 times its pixel
// size.
_wt = (float) ((_personaje._framechafado2.getRegionWidth()*1.1)/(double)_escalapx);
_ws = (float) ((_personaje._framechafado2.getRegionHeight()*1.1)/(double)_escalapx);
// The frame is centered horizontally on the character body, raised 0.2 units, and shares the
// body's bob.
_batch.DrawRegion2(_personaje._framechafado2,(float) (_personaje._cuerpo.getPosition().x-(_wt/2.0)),(float) (_personaje._cuerpo.getPosition().y+0.2+__c.Sin(_statetime*10)*0.015),_wt,_ws);
};
return 0f;
}
/**
 * After this call _body and _sensorpito are destroyed, so _distancia, _volumen and _draw must not
 * run on this instance.
 */
public String  _elimina() throws Exception{
_world.DestroyBody(_body);
_world.DestroyBody(_sensorpito);
_haypersonaje = __c.False;
return "";
}
/**
 * Runs innerInitialize, stores the arguments, and builds the body from the loader shape. It then
 * tags the fixture, starts the x velocity, adds the sensor and computes the wheel offsets.
 */
public String  _initialize(BA _ba,lgWorld _box2d,BodyEditorLoader _bodyloader,float _xi,float _yi,byte _sentidoi,lgTextureRegion _img,lgTextureRegion _imgrueda0,lgTextureRegion _imgsombra0,float _velocidad,int _tipo,com.ixletro.cross.cpersonaje _pers) throws Exception{
innerInitialize(_ba);
BodyDef _bdef = null;
float _w = 0f;
FixtureDef _fdef = null;
BodyDef _bdefpoint = null;
PolygonShape _shapec = null;
Vector2 _centropoint = null;
Fixture _fixobst = null;
Fixture _sc = null;
_world = _box2d;
_loader = _bodyloader;
_y = _yi;
_personaje = _pers;
_statetime = 0;
_imgcoche = _img;
_imgrueda = _imgrueda0;
_imgsombra = _imgsombra0;
_sentidocoche = _sentidoi;
_tipovehiculo = _tipo;
_vel = _velocidad;
_escalapx = (int) (128);
// Image width in world units; used as the loader's scale and as the sensor's offset distance.
_w = (float) (_img.getRegionWidth()/(double)_escalapx);
_bdef = new BodyDef();
_bdef.position.set(_xi,_yi);
_bdef.type = lgWorld.BODYTYPE_Dynamic;
// Fixed rotation keeps the body from turning on contact; friction and restitution are both zero.
_bdef.fixedRotation = __c.True;
_fdef = new FixtureDef();
_fdef.density = (float) (12.7);
_fdef.friction = (float) (0);
_fdef.restitution = (float) (0);
_body = _world.CreateBody(_bdef);
// Types 5, 6 and anything above 7 use the "autobus" shape; types 0 to 4 and 7 use "coche".
if (_tipo>=5 && _tipo!=7) { 
_loader.AttachFixture(_body,"autobus",_fdef,_w);
_origin = _loader.getOrigin("autobus",_w);
 }else {
_loader.AttachFixture(_body,"coche",_fdef,_w);
_origin = _loader.getOrigin("coche",_w);
 };
_body.setActive(__c.True);
_fixobst = null;
_fixobst = _body.getFixtureList().get((int) (0));
// The loader's first fixture is tagged 2; the sensor here gets 100 or 101, and cmoneda's fixture
// gets 3.
_fixobst.setUserData((Object)(2));
_body.setLinearVelocity(_velocidad,(float) (0));
// Points the body back to this instance, so code that holds only the Body can reach it.
_body.setUserData(this);
_shapec = new PolygonShape();
_centropoint = new Vector2();
_centropoint = _body.getLocalCenter();
 // sensor box offset from the body's center according to the direction
if (_tipovehiculo!=7) { 
// switchObjectToInt gives 0 or 1 for a matching direction and -1 otherwise, in which case the box
// stays on the local center.
switch (BA.switchObjectToInt(_sentidocoche,(byte)(0),(byte)(1))) {
case 0:
_centropoint.x += _w;
 break;
case 1:
_centropoint.x -= _w;
 break;
}
;
// A 0.6 by 0.6 box centered one body width toward +x for direction 0 and toward -x for direction
// 1; with w 2 it sits 2 units from the center.
_shapec.setAsBox((float) (0.3),(float) (0.3),_centropoint,(float) (0));
 }else {
switch (BA.switchObjectToInt(_sentidocoche,(byte)(0),(byte)(1))) {
case 0:
_centropoint.x = _centropoint.x+_w+5f;
 break;
case 1:
_centropoint.x = _centropoint.x-_w-5f;
 break;
}
;
// Type 7 instead gets a 0.6 by 10 box pushed 5 units further out.
_shapec.setAsBox((float) (0.3),(float) (5),_centropoint,(float) (0));
 };
_fdef = new FixtureDef();
_fdef.isSensor = __c.True;
_fdef.shape = _shapec;
_bdefpoint = new BodyDef();
_bdefpoint.type = lgWorld.BODYTYPE_Dynamic;
// No fixture is created on this body here; the sensor fixture below goes onto `_body` itself.
_sensorpito = _world.CreateBody(_bdefpoint);
_sc = null;
_sc = _body.createFixture(_fdef);
if (_tipovehiculo!=7) { 
_sc.setUserData((Object)(100));
 }else {
_sc.setUserData((Object)(101));
 };
 // wheel offsets in pixels for each vehicle type
switch (_tipo) {
case 0:
case 1:
case 2:
case 7:
_xrueda1 = (float) ((38-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
_xrueda2 = (float) ((149-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
 break;
case 3:
case 4:
_xrueda1 = (float) ((54-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
_xrueda2 = (float) ((180-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
 break;
case 5:
_xrueda1 = (float) ((74-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
_xrueda2 = (float) ((260-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
 break;
case 6:
_xrueda1 = (float) ((31-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
_xrueda2 = (float) ((338-_imgrueda.getRegionWidth()/2.0)/(double)_escalapx);
 break;
}
;
return "";
}
/**
 * The level is 0.06 divided by the distance from the character's body to this body's world center;
 * at distance 2 that is 0.03.
 */
public float  _volumen() throws Exception{
float _vol = 0f;
_vol = (float) (0.06*(float) (1/(double)_personaje._cuerpo.getPosition().dst(_body.getWorldCenter())));
// The 0.009 cutoff silences anything farther than about 6.67 units (0.06 / 0.009).
if (_vol<0.009) { 
_vol = (float) (0);};
// The level is also zeroed when the vertical gap to the character exceeds 4 units, whatever the
// distance.
if (_body.getPosition().y<_personaje._cuerpo.getPosition().y-4 || _body.getPosition().y>_personaje._cuerpo.getPosition().y+4) { 
_vol = (float) (0);};
return _vol;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
