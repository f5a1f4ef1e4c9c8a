/*
 * A score popup sprite that grows in from zero height, holds, then shrinks while rising, and stops
 * drawing once its height goes negative. _initialize scales the given sprite to world units at 128
 * px per unit and anchors it 0.25 above the given point. _update must run once per frame to change
 * size and position, and _draw skips the sprite once _finiquitado is set.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cpuntos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.cpuntos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cpuntos.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public float _t = 0f;
public anywheresoftware.b4a.libgdx.graphics.lgSprite _sprite = null;
public float _x0 = 0f;
public float _y0 = 0f;
public float _sizex = 0f;
public float _sizey = 0f;
public float _anchooriginal = 0f;
public float _altooriginal = 0f;
public float _velagrandado = 0f;
public boolean _finiquitado = false;
public int _tipopuntos = 0;
public int _escalapx = 0;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_t = (float) (0);
_sprite = new anywheresoftware.b4a.libgdx.graphics.lgSprite();
_x0 = (float) (0);
_y0 = (float) (0);
_sizex = (float) (0);
_sizey = (float) (0);
_anchooriginal = (float) (0);
_altooriginal = (float) (0);
_velagrandado = (float) (0);
_finiquitado = false;
_tipopuntos = 0;
_escalapx = 0;
return "";
}
public String  _draw(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _mspritebatch) throws Exception{
if (_finiquitado) { 
if (true) return "";};
_sprite.Draw(_mspritebatch);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,float _xo,float _yo,anywheresoftware.b4a.libgdx.graphics.lgSprite _sprite0,int _tipo) throws Exception{
innerInitialize(_ba);
float _alto = 0f;
_escalapx = (int) (128);
_sprite.InitializeWithSprite(_sprite0);
// Height in world units, with width kept to the sprite's aspect ratio. A 64 by 32 px sprite gives
// height 0.25 and width 0.5.
_alto = (float) (_sprite.getHeight()/(double)_escalapx);
_sprite.SetSize((float) ((_sprite.getWidth()*_alto)/_sprite.getHeight()),_alto);
_sprite.SetOrigin((float) (_alto/(double)2),(float) (0));
_t = (float) (0);
_anchooriginal = (float) ((_sprite.getWidth()*_alto)/_sprite.getHeight());
_altooriginal = _alto;
_sizex = (float) (0);
_sizey = (float) (0);
_x0 = _xo;
_y0 = (float) (_yo+0.25);
_sprite.setX(_xo);
_sprite.setY(_y0);
_velagrandado = (float) (10);
_finiquitado = anywheresoftware.b4a.keywords.Common.False;
_tipopuntos = _tipo;
return "";
}
public String  _update(float _elapsedtime) throws Exception{
_t = (float) (_t+_elapsedtime);
_sizey = (float) (_sizey+_elapsedtime*_velagrandado);
// Width follows the current ratio, which stays fixed because every SetSize below keeps width and
// height in proportion.
_sizex = (float) ((_sizey*_sprite.getWidth())/_sprite.getHeight());
// grow until full height, then shrink after a time that depends on the type
switch (_tipopuntos) {
case 0: {
if (_sizey>_altooriginal) { 
_velagrandado = (float) (0);};
if (_t>0.6) { 
_velagrandado = (float) (-5);};
 break; }
case 1: {
if (_sizey>_altooriginal) { 
_velagrandado = (float) (0);};
if (_t>0.4) { 
_velagrandado = (float) (-5);};
 break; }
}
;
// Once the height goes below zero the popup counts as finished, and _draw stops drawing it.
if (_sizey<0) { 
_finiquitado = anywheresoftware.b4a.keywords.Common.True;};
_sprite.SetSize(_sizex,_sizey);
// Centred on the anchor while rising 2.5 units per second, so at t = 0.4 it is 1.0 higher.
_sprite.SetPosition((float) ((_x0-_sizex/(double)2)),(float) ((_y0-_sizey/(double)2)+(_t*2.5)));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
