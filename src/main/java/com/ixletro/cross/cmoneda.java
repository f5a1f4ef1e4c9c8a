/*
 * Creates a light Box2D dynamic body, tagged 3, that moves along x at a constant speed. Each frame
 * it draws its sprite bouncing above a shadow that narrows as the bounce rises, mirrored for
 * direction 0. `_initialize` must run before `_draw` or `_elimina`, since it sets the scale, the
 * body and the images. `_elimina` destroys the body.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmoneda extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so loaded once and shared by every instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on first call, but resets all fields through `_class_globals` on every
     * call; `_initialize` therefore calls it before assigning anything.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.cmoneda");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixletro.cross.cmoneda.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Body _body = null;
public lgTextureRegion _imgmoneda = null;
public lgTextureRegion _imgsombra = null;
public byte _sentidomoneda = (byte)0;
public int _escalapx = 0;
public lgWorld _world = null;
public BodyEditorLoader _loader = null;
public Vector2 _origin = null;
public float _statetime = 0f;
public float _vel = 0f;
public float _velrotacion = 0f;
public boolean _recogida = false;
public MathUtils _math = null;
public int _tipo = 0;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String _class_globals() throws Exception{
_body = null;
_imgmoneda = new lgTextureRegion();
_imgsombra = new lgTextureRegion();
_sentidomoneda = 0;
_escalapx = 0;
_world = new lgWorld();
_loader = new BodyEditorLoader();
_origin = new Vector2();
_statetime = 0f;
_vel = 0f;
_velrotacion = 0f;
_recogida = false;
_math = null;
_tipo = 0;
return "";
}
/**
 * Resets state, then builds a fixed-rotation dynamic body from the "moneda" shape scaled to the
 * image width. It tags its first fixture 3, starts it at the given x velocity, and stores the type
 * last.
 */
public String  _initialize(BA _ba,lgWorld _box2d,BodyEditorLoader _bodyloader,float _xi,float _yi,byte _sentidoi,lgTextureRegion _img,lgTextureRegion _imgsombra0,float _velocidad,int _tipo0) throws Exception{
innerInitialize(_ba);
BodyDef _bdef = null;
float _w = 0f;
FixtureDef _fdef = null;
Fixture _fixobst = null;
_world = _box2d;
_loader = _bodyloader;
_statetime = 0;
_recogida = __c.False;
_imgmoneda = _img;
_imgsombra = _imgsombra0;
_sentidomoneda = _sentidoi;
_vel = _velocidad;
_escalapx = (int) (128);
_w = (float) (_img.getRegionWidth()/(double)_escalapx);
_bdef = new BodyDef();
_bdef.position.set(_xi,_yi);
_bdef.type = lgWorld.BODYTYPE_Dynamic;
_bdef.fixedRotation = __c.True;
_fdef = new FixtureDef();
// A density of 0.001 against the 12.7 used in ccoche gives this body almost no mass.
_fdef.density = (float) (0.001);
_fdef.friction = (float) (0);
_fdef.restitution = (float) (0);
_body = _world.CreateBody(_bdef);
_loader.AttachFixture(_body,"moneda",_fdef,_w);
_origin = _loader.getOrigin("moneda",_w);
_body.setActive(__c.True);
_fixobst = null;
_fixobst = _body.getFixtureList().get((int) (0));
_fixobst.setUserData((Object)(3));
_body.setLinearVelocity(_velocidad,(float) (0));
// Lets code holding only the Body get back to this instance.
_body.setUserData(this);
_tipo = _tipo0;
return "";
}
public String  _elimina() throws Exception{
_world.DestroyBody(_body);
return "";
}
/**
 * Advances `_statetime`, computes the bounce and shadow size, then draws shadow and sprite if the
 * body is within the horizontal limits; always returns 0.
 */
public float  _draw(float _elapsedtime,lgSpriteBatch _batch) throws Exception{
float _wmoneda = 0f;
float _wt = 0f;
float _salto = 0f;
float _ws = 0f;
float _wa = 0f;
_wmoneda = (float) (_imgmoneda.getRegionWidth()/(double)_escalapx);
_wt = (float) (_imgmoneda.getRegionHeight()/(double)_escalapx);
_statetime = (float) (_statetime+_elapsedtime);
_velrotacion = (float) (-_vel*200*_statetime);
 // bounce height of the coin
_salto = (float) (MathUtils.sin(_statetime*5)*0.15);
if (_salto<0) { 
_salto = (float) (-_salto);};
 // the shadow shrinks while the coin is higher
_ws = (float) (1/(double)(1+_salto))*_wmoneda;
// The shadow height is scaled by the same factor as its width, keeping its pixel ratio to the
// sprite's height.
_wa = _ws*(float) (_imgsombra.getRegionHeight()/(double)_imgmoneda.getRegionHeight());
if (_sentidomoneda==0) { 
if (_body.getPosition().x+_wmoneda>0) { 
// The mirrored shadow starts at +_ws instead of +_wmoneda. This keeps it aligned to the coin's left
// edge, as in the unmirrored case.
_batch.DrawRegion2(_imgsombra,(float) (_body.getPosition().x-_origin.x+_ws),(float) (_body.getPosition().y-_origin.y-0.12),-_ws,_wa);
_batch.DrawRegion2(_imgmoneda,(float) (_body.getPosition().x-_origin.x+_wmoneda),(float) (_body.getPosition().y-_origin.y+_salto),-_wmoneda,_wt);
 };
 }else {
// Direction 1 stops drawing once x reaches 5.5, as in ccoche.
if (_body.getPosition().x<5.5) { 
_batch.DrawRegion2(_imgsombra,(float) (_body.getPosition().x-_origin.x),(float) (_body.getPosition().y-_origin.y-0.12),_ws,_wa);
_batch.DrawRegion2(_imgmoneda,(float) (_body.getPosition().x-_origin.x),(float) (_body.getPosition().y-_origin.y+_salto),_wmoneda,_wt);
 };
 };
return 0f;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
