/*
 * A character with a Box2D body that hops one row forward or back, turns, draws itself with a
 * shadow, and can be hit by a vehicle. _initialize must run first: it resets every field, splits a
 * six-column sprite strip into frames and two turn animations, and builds the body from the
 * "personaje" shape in "objetos.json". _salta and _saltapatras start a hop by setting a vertical
 * velocity and moving the target row _posy. _draw runs each frame: it advances timers, renders,
 * and stops the body once it passes _posy plus _distanciaextra. _chafa moves the character into
 * hit states that _draw renders instead, and _reset puts a used instance back at a new spot.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cpersonaje extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled once from the first instance's class by loadHtSubs and
     * handed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA, but the class_globals step below runs on every call,
        // so each _initialize first wipes every field back to its default.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.cpersonaje");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // "class_globals" event. Either way the defaults are set before _initialize assigns real
        // values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cpersonaje.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public float _x = 0f;
public float _y = 0f;
public anywheresoftware.b4a.libgdx.box2d.lgWorld _world = null;
public aurelienribon.bodyeditor.BodyEditorLoader _loader = null;
public com.badlogic.gdx.math.Vector2 _origin = null;
public com.badlogic.gdx.math.MathUtils _conversion = null;
public int _escalapx = 0;
public com.badlogic.gdx.math.MathUtils _math = null;
public com.badlogic.gdx.physics.box2d.Body _sensorchoque = null;
public float _distanciaextra = 0f;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _frames = null;
public anywheresoftware.b4a.libgdx.graphics.lgAnimation _animgiro = null;
public anywheresoftware.b4a.libgdx.graphics.lgAnimation _animgiroinverso = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _framesgiro = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _framesgiroinverso = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _framechafado1 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _framechafado2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _framedescanso = null;
public int _tipopersonaje = 0;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgsombra = null;
public float _alturasalto = 0f;
public com.badlogic.gdx.physics.box2d.Body _cuerpo = null;
public float _ancho = 0f;
public float _alto = 0f;
public com.ixletro.cross.ccoche _coche = null;
public boolean _corriendo = false;
public boolean _retrocediendo = false;
public int _direccion = 0;
public boolean _girando = false;
public float _statetime = 0f;
public boolean _empalma = false;
public int _posy = 0;
public boolean _chafado = false;
public boolean _chafando = false;
public boolean _agrandando = false;
public float _tchafado = 0f;
public float _factor = 0f;
public int _tipochafado = 0;
public boolean _hemospasado = false;
public boolean _explotado = false;
public anywheresoftware.b4a.libgdx.audio.lgSound _sndsalto = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _sndgolpe1 = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _sndgolpe2 = null;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
/**
 * Swaps in a new sprite strip by refilling the two existing turn-frame arrays in place. It leaves
 * _ancho, _alto, _origin and the shadow as they were.
 */
public String  _cambiaimagen(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _sprite,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _chafado1,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _chafado2) throws Exception{
int _j = 0;
int _i = 0;
// The strip is cut into six equal columns, with integer truncation of the width: a 768 px strip
// gives 128 px frames. Only row 0 of the result is used.
_frames = _sprite.Split((int) (_sprite.getRegionWidth()/(double)6),_sprite.getRegionHeight());
{
final int step3 = 1;
final int limit3 = (int) (0);
_j = (int)(0) ;
// The outer loop runs once, with _j = 0.
for (;_j <= limit3 ;_j = _j + step3 ) {
{
final int step4 = 1;
final int limit4 = (int) (5);
_i = (int)(0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_framesgiro[_i].InitializeWithRegion(_frames[_j][_i]);
// Index 5-_i fills the array back to front, so the inverse animation plays the strip's columns 5
// down to 0.
_framesgiroinverso[_i].InitializeWithRegion(_frames[_j][5-_i]);
 }
};
 }
};
_framechafado1 = _chafado1;
_framechafado2 = _chafado2;
return "";
}
/**
 * Type 1 disables the body, marks it exploded if the vehicle type is 7, and plays the third sound.
 * Any other type pins the body to the vehicle's x speed and plays the second sound. Both set
 * _chafando, which _draw turns into _chafado.
 */
public String  _chafa(int _tipo,com.ixletro.cross.ccoche _c1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("17667713","chafamos con tipo "+BA.NumberToString(_tipo)+" tipocoche = "+BA.NumberToString(_c1._tipovehiculo),0);
_tipochafado = _tipo;
_coche = _c1;
_chafando = anywheresoftware.b4a.keywords.Common.True;
if (_tipo==1) { 
_cuerpo.setActive(anywheresoftware.b4a.keywords.Common.False);
if (_c1._tipovehiculo==7) { 
// Once _explotado is set, _draw returns before drawing anything until _reset or _initialize clears
// it.
_explotado = anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"ejecutaSonido",(Object)(_sndgolpe2));
 }else {
_coche._haypersonaje = anywheresoftware.b4a.keywords.Common.True;
// Horizontal velocity copies the vehicle's _vel and vertical velocity is zero, so the body is
// carried sideways with the vehicle.
_cuerpo.setLinearVelocity(_coche._vel,(float) (0));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"ejecutaSonido",(Object)(_sndgolpe1));
 };
return "";
}
/**
 * Defaults used before _initialize runs. The two six-slot frame arrays get empty regions that
 * _initialize fills in place. _distanciaextra is the only non-zero default, and neither
 * _initialize nor _reset reassigns it.
 */
public String  _class_globals() throws Exception{
_x = 0f;
_y = 0f;
_world = new anywheresoftware.b4a.libgdx.box2d.lgWorld();
_loader = new aurelienribon.bodyeditor.BodyEditorLoader();
_origin = new com.badlogic.gdx.math.Vector2();
_conversion = null;
_escalapx = 0;
_math = null;
_sensorchoque = null;
_distanciaextra = (float) (0.4);
// Zero-length array, so the loop below does nothing. _frames stays empty until a strip is split.
_frames = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = _frames.length;
for (int i0 = 0;i0 < d0;i0++) {
_frames[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
;
_animgiro = new anywheresoftware.b4a.libgdx.graphics.lgAnimation();
_animgiroinverso = new anywheresoftware.b4a.libgdx.graphics.lgAnimation();
_framesgiro = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (6)];
{
int d0 = _framesgiro.length;
for (int i0 = 0;i0 < d0;i0++) {
_framesgiro[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_framesgiroinverso = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (6)];
{
int d0 = _framesgiroinverso.length;
for (int i0 = 0;i0 < d0;i0++) {
_framesgiroinverso[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_framechafado1 = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_framechafado2 = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_framedescanso = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_tipopersonaje = 0;
_imgsombra = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_alturasalto = 0f;
_cuerpo = null;
_ancho = 0f;
_alto = 0f;
_coche = new com.ixletro.cross.ccoche();
_corriendo = anywheresoftware.b4a.keywords.Common.False;
_retrocediendo = anywheresoftware.b4a.keywords.Common.False;
_direccion = 0;
_girando = anywheresoftware.b4a.keywords.Common.False;
_statetime = 0f;
_empalma = false;
_posy = 0;
_chafado = anywheresoftware.b4a.keywords.Common.False;
_chafando = anywheresoftware.b4a.keywords.Common.False;
_agrandando = anywheresoftware.b4a.keywords.Common.False;
_tchafado = 0f;
_factor = 0f;
_tipochafado = 0;
_hemospasado = anywheresoftware.b4a.keywords.Common.False;
_explotado = anywheresoftware.b4a.keywords.Common.False;
_sndsalto = new anywheresoftware.b4a.libgdx.audio.lgSound();
_sndgolpe1 = new anywheresoftware.b4a.libgdx.audio.lgSound();
_sndgolpe2 = new anywheresoftware.b4a.libgdx.audio.lgSound();
return "";
}
/**
 * The order matters. Time advances, an exploded character exits, then the hit timer is checked and
 * the hit frame is drawn with an early return. The normal frame and shadow are drawn next, and
 * only after that is arrival at the target row checked.
 */
public String  _draw(float _elapsedtime,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _mspritebatch) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _ret = null;
float _altoy = 0f;
float _sombrascale = 0f;
_ret = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_statetime = (float) (_statetime+_elapsedtime);
if (_explotado) { 
if (true) return "";};
if (_chafando) { 
_tchafado = (float) (_tchafado+_elapsedtime);
// Type 0 switches to _chafado on the first frame. Other types wait until more than 0.1 s has built
// up; at 0.016 s per frame that is the seventh frame (0.112). _tchafado is only zeroed by
// _initialize and _reset.
if (_tchafado>0.1 || _tipochafado==0) { 
_chafando = anywheresoftware.b4a.keywords.Common.False;
_chafado = anywheresoftware.b4a.keywords.Common.True;};
 };
if (_chafado) { 
// Only type 1 has a hit image. Any other type in the _chafado state draws nothing, yet still
// returns here.
if (_tipochafado==1) { 
_ret = _framechafado1;
// flattened frame pulses slightly in size
if (_agrandando) { 
// Bounces _factor between about 0.98 and 1.01 at 0.001 per frame, so the pulse speed follows the
// frame rate. It starts at 1 and shrinks first, because _agrandando defaults to false.
_factor = (float) (_factor+0.001);
if (_factor>1.01) { 
_agrandando = anywheresoftware.b4a.keywords.Common.False;};
 }else {
_factor = (float) (_factor-0.001);
if (_factor<0.98) { 
_agrandando = anywheresoftware.b4a.keywords.Common.True;};
 };
// Size is region pixels times _factor over _escalapx, centred on the body's x, with the bottom
// offset by the origin's y. A 128 px region at factor 1 is 1 unit wide and starts 0.5 left of the
// body.
_mspritebatch.DrawRegion2(_ret,(float) (_cuerpo.getPosition().x-(_factor*_ret.getRegionWidth()/(double)_escalapx)/(double)2),(float) (_cuerpo.getPosition().y-_origin.y),(float) ((_factor*_ret.getRegionWidth()/(double)_escalapx)),(float) ((_factor*_ret.getRegionHeight()/(double)_escalapx)));
 };
if (true) return "";
 };
// jump height follows a sine arc over the fractional part of the y position
_altoy = (float) (_cuerpo.getPosition().y-_distanciaextra);
_alturasalto = (float) (0.5*anywheresoftware.b4a.keywords.Common.SinD((_altoy-com.badlogic.gdx.math.MathUtils.floor(_altoy))*180));
// Idle frames match where each turn ends. _animgiro plays columns 0→5 and direction 0 rests on
// column 5; _animgiroinverso plays 5→0 and direction 1 rests on column 0.
if (_girando) { 
if (_direccion==0) { 
_ret = _animgiro.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.False);
 }else {
_ret = _animgiroinverso.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_direccion==1) { 
_ret = _frames[(int) (0)][(int) (0)];
 }else {
_ret = _frames[(int) (0)][(int) (5)];
 };
 };
// The shadow shrinks as the sprite rises, from full size at height 0 to 2/3 at the 0.5 peak. It
// stays centred on the body and is not lifted.
_sombrascale = (float) (1/(double)(1+_alturasalto));
_mspritebatch.DrawRegion2(_imgsombra,(float) (_cuerpo.getPosition().x-((_sombrascale*_imgsombra.getRegionWidth()/(double)_escalapx)/(double)2)),(float) (_cuerpo.getPosition().y-((_sombrascale*_imgsombra.getRegionHeight()/(double)_escalapx)/(double)2)),(float) ((_sombrascale*_imgsombra.getRegionWidth()/(double)_escalapx)),(float) ((_sombrascale*_imgsombra.getRegionHeight()/(double)_escalapx)));
// The sprite is offset by the loader origin and raised by the jump height, at the fixed _ancho by
// _alto size.
_mspritebatch.DrawRegion2(_ret,(float) (_cuerpo.getPosition().x-_origin.x),(float) (_cuerpo.getPosition().y-_origin.y+_alturasalto),_ancho,_alto);
if (_corriendo) { 
// A forward hop ends once y passes the target row. The body is snapped exactly onto it and its
// velocity is zeroed. A queued hop then starts at once: _corriendo is already false, so _salta
// takes its start branch. Because _empalma is still true during that call, _statetime is not
// reset; clearing _empalma before the call would restart the turn timing.
if (_cuerpo.getPosition().y>_posy+_distanciaextra) { 
_girando = anywheresoftware.b4a.keywords.Common.False;
_cuerpo.setLinearVelocity((float) (0),(float) (0));
_cuerpo.setTransform(_cuerpo.getPosition().x,_posy+_distanciaextra,(float) (0));
_corriendo = anywheresoftware.b4a.keywords.Common.False;
_retrocediendo = anywheresoftware.b4a.keywords.Common.False;
_hemospasado = anywheresoftware.b4a.keywords.Common.True;
if (_empalma) { 
_salta();
_empalma = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
if (_retrocediendo) { 
// The backward hop ends the same way, mirrored, with no queued follow-up.
if (_cuerpo.getPosition().y<_posy+_distanciaextra) { 
_girando = anywheresoftware.b4a.keywords.Common.False;
_cuerpo.setLinearVelocity((float) (0),(float) (0));
_cuerpo.setTransform(_cuerpo.getPosition().x,_posy+_distanciaextra,(float) (0));
_retrocediendo = anywheresoftware.b4a.keywords.Common.False;
_corriendo = anywheresoftware.b4a.keywords.Common.False;
_hemospasado = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * innerInitialize must come first, because it resets every field through _class_globals; the
 * assignments below would be lost if they ran before it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.libgdx.box2d.lgWorld _mundo,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _spritecorriendo,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _chafado1,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _chafado2,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _img,int _tipo,float _x1,float _y1) throws Exception{
innerInitialize(_ba);
float _onex = 0f;
int _j = 0;
int _i = 0;
com.badlogic.gdx.physics.box2d.BodyDef _bodydef = null;
com.badlogic.gdx.physics.box2d.FixtureDef _fixturedef = null;
com.badlogic.gdx.math.Vector2 _centropoint = null;
com.badlogic.gdx.physics.box2d.PolygonShape _shape = null;
com.badlogic.gdx.physics.box2d.Fixture _fixture0 = null;
com.badlogic.gdx.physics.box2d.FixtureDef _fixturedefsensor = null;
com.badlogic.gdx.physics.box2d.BodyDef _bodydef2 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("17340035","INIT CON Y = "+BA.NumberToString(_y1),0);
_explotado = anywheresoftware.b4a.keywords.Common.False;
_chafado = anywheresoftware.b4a.keywords.Common.False;
_chafando = anywheresoftware.b4a.keywords.Common.False;
_factor = (float) (1);
_tchafado = (float) (0);
_girando = anywheresoftware.b4a.keywords.Common.False;
_direccion = (int) (1);
_hemospasado = anywheresoftware.b4a.keywords.Common.False;
_corriendo = anywheresoftware.b4a.keywords.Common.False;
_retrocediendo = anywheresoftware.b4a.keywords.Common.False;
_empalma = anywheresoftware.b4a.keywords.Common.False;
_statetime = (float) (0);
_alturasalto = (float) (0);
_world = _mundo;
// 128 pixels per world unit, so a 128 px frame is 1.0 unit wide and a 64 px frame is 0.5.
_escalapx = (int) (128);
_frames = _spritecorriendo.Split((int) (_spritecorriendo.getRegionWidth()/(double)6),_spritecorriendo.getRegionHeight());
// The frame width in world units is the scale passed to the loader for both the fixture and the
// origin, so the body shape scales with the sprite.
_onex = (float) (_frames[(int) (0)][(int) (0)].getRegionWidth()/(double)_escalapx);
_ancho = (float) (_frames[(int) (0)][(int) (0)].getRegionWidth()/(double)_escalapx);
_alto = (float) (_frames[(int) (0)][(int) (0)].getRegionHeight()/(double)_escalapx);
{
final int step13 = 1;
final int limit13 = (int) (0);
_j = (int)(0) ;
for (;_j <= limit13 ;_j = _j + step13 ) {
{
final int step14 = 1;
final int limit14 = (int) (5);
_i = (int)(0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_framesgiro[_i].InitializeWithRegion(_frames[_j][_i]);
_framesgiroinverso[_i].InitializeWithRegion(_frames[_j][5-_i]);
 }
};
 }
};
// 0.025 s per frame over six frames gives a 0.15 s turn.
_animgiro.Initialize((float) (0.025),_framesgiro);
_animgiro.setPlayMode(0);
_animgiroinverso.Initialize((float) (0.025),_framesgiroinverso);
_animgiroinverso.setPlayMode(0);
_framechafado1 = _chafado1;
_framechafado2 = _chafado2;
_imgsombra = _img;
_loader = new aurelienribon.bodyeditor.BodyEditorLoader();
_loader.InitializeWithFile("objetos.json");
_centropoint = new com.badlogic.gdx.math.Vector2();
_shape = new com.badlogic.gdx.physics.box2d.PolygonShape();
_fixturedef = new com.badlogic.gdx.physics.box2d.FixtureDef();
_bodydef = new com.badlogic.gdx.physics.box2d.BodyDef();
// The body starts _distanciaextra above y1, and _posy is that value truncated. y1 = 3 gives body y
// 3.4 and _posy 3; y1 = 2.7 gives body y 3.1 and _posy 3.
_bodydef.position.set(_x1,(float) (_y1+_distanciaextra));
_posy = (int) (_y1+_distanciaextra);
_bodydef.type = _world.BODYTYPE_Dynamic;
// With fixed rotation the body never spins on contact; zero friction and restitution keep
// collisions from sliding or bouncing it.
_bodydef.fixedRotation = anywheresoftware.b4a.keywords.Common.True;
_fixturedef.density = (float) (0.2);
_fixturedef.friction = (float) (0.0);
_fixturedef.restitution = (float) (0.0);
_cuerpo = _world.CreateBody(_bodydef);
_loader.AttachFixture(_cuerpo,"personaje",_fixturedef,_onex);
_origin = _loader.getOrigin("personaje",_onex);
_cuerpo.setActive(anywheresoftware.b4a.keywords.Common.True);
_fixture0 = null;
// The shape fixture from the loader is tagged 1 and the sensor added below is tagged 0. The body's
// own user data points back to this instance.
_fixture0 = _cuerpo.getFixtureList().get((int) (0));
_fixture0.setUserData((Object)(1));
_cuerpo.setUserData((Object)(this));
// small sensor box slightly above the body's centre, tagged with user data 0
_centropoint = new com.badlogic.gdx.math.Vector2();
_centropoint = _cuerpo.getLocalCenter();
// The sensor is a 0.2 by 0.2 box centred 0.25 above the body's local centre.
_centropoint.y = (float) (_centropoint.y+0.25);
_shape.setAsBox((float) (0.1),(float) (0.1),_centropoint,(float) (0));
_fixturedefsensor = new com.badlogic.gdx.physics.box2d.FixtureDef();
_fixturedefsensor.isSensor = anywheresoftware.b4a.keywords.Common.True;
_fixturedefsensor.shape = _shape;
_bodydef2 = new com.badlogic.gdx.physics.box2d.BodyDef();
_bodydef2.type = _world.BODYTYPE_Dynamic;
// This second dynamic body uses a default definition and gets no fixture here; the sensor fixture
// goes on _cuerpo instead.
_sensorchoque = _world.CreateBody(_bodydef2);
_cuerpo.createFixture(_fixturedefsensor).setUserData((Object)(0));
return "";
}
/**
 * Puts the character back on the board at a new spot. The body is reactivated, since a type 1 hit
 * deactivates it, and the target row is recomputed the same way _initialize does.
 */
public String  _reset(float _x1,float _y1) throws Exception{
_cuerpo.setActive(anywheresoftware.b4a.keywords.Common.True);
_cuerpo.setTransform(_x1,(float) (_distanciaextra+_y1),(float) (0));
_cuerpo.setLinearVelocity((float) (0),(float) (0));
_posy = (int) (_y1+_distanciaextra);
// Drops the reference to the vehicle from the last hit.
_coche = (com.ixletro.cross.ccoche)(anywheresoftware.b4a.keywords.Common.Null);
_explotado = anywheresoftware.b4a.keywords.Common.False;
_chafado = anywheresoftware.b4a.keywords.Common.False;
_chafando = anywheresoftware.b4a.keywords.Common.False;
_factor = (float) (1);
_tchafado = (float) (0);
_girando = anywheresoftware.b4a.keywords.Common.False;
_direccion = (int) (1);
_hemospasado = anywheresoftware.b4a.keywords.Common.False;
_corriendo = anywheresoftware.b4a.keywords.Common.False;
_retrocediendo = anywheresoftware.b4a.keywords.Common.False;
_empalma = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Ignored while hit. A character facing direction 1 turns first. If no forward hop is running, it
 * starts one at 4.5 up and raises the target row by one. If a hop is running, a second request
 * made past _posy - 0.1 is queued instead.
 */
public String  _salta() throws Exception{
if (_chafando==anywheresoftware.b4a.keywords.Common.False && _chafado==anywheresoftware.b4a.keywords.Common.False) { 
if (_direccion==1) { 
_direccion = (int) (0);
_girando = anywheresoftware.b4a.keywords.Common.True;
 };
if (_corriendo==anywheresoftware.b4a.keywords.Common.False) { 
_corriendo = anywheresoftware.b4a.keywords.Common.True;
_cuerpo.setLinearVelocity((float) (0),(float) (4.5));
_posy = (int) (_posy+1);
if (_empalma==anywheresoftware.b4a.keywords.Common.False) { 
// A queued hop keeps _statetime, so the turn animation is not restarted mid-run.
_statetime = (float) (0);
 };
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"ejecutaSonido",(Object)(_sndsalto));
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"ejecutaSonidoAnimal");
 }else {
// a jump requested near the end of the current one is chained afterwards
if (_cuerpo.getPosition().y>_posy-(_distanciaextra-0.3)) { 
_empalma = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return "";
}
/**
 * Refused while hit or during a forward hop, and it queues nothing. It starts a 4.5 downward hop
 * one row back, unless a backward hop is already running.
 */
public String  _saltapatras() throws Exception{
if (_chafando==anywheresoftware.b4a.keywords.Common.False && _chafado==anywheresoftware.b4a.keywords.Common.False) { 
if (_corriendo==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (_direccion==0) { 
_direccion = (int) (1);
_girando = anywheresoftware.b4a.keywords.Common.True;
 };
if (_retrocediendo==anywheresoftware.b4a.keywords.Common.False) { 
_statetime = (float) (0);
_retrocediendo = anywheresoftware.b4a.keywords.Common.True;
_cuerpo.setLinearVelocity((float) (0),(float) (-4.5));
_posy = (int) (_posy-1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"ejecutaSonido",(Object)(_sndsalto));
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"ejecutaSonidoAnimal");
 };
 };
return "";
}
/**
 * The first sound plays on both kinds of hop, the second on a non-type-1 hit, and the third on a
 * type 1 hit.
 */
public String  _setsonidos(anywheresoftware.b4a.libgdx.audio.lgSound _s1,anywheresoftware.b4a.libgdx.audio.lgSound _s2,anywheresoftware.b4a.libgdx.audio.lgSound _s3) throws Exception{
_sndsalto = _s1;
_sndgolpe1 = _s2;
_sndgolpe2 = _s3;
return "";
}
/**
 * Records the sender, then reports every sub as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
