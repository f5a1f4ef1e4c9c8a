/*
 * Builds and draws one horizontal section of the play field, made of `_numcarriles` lanes starting
 * at world row `_inicial`, either road or not according to `_escarretera`. `_initialize` must run
 * first: it resets every field through `class_globals`, then keeps the shared world, loader and
 * character, and splits the tile sheet. It then creates one `ccarril` per lane and may place up to
 * two random obstacles on non-road sections. `_draw` paints tiles, obstacles and the optional
 * `_bolson`, and `_drawcoches` draws the lanes with the character slotted in between them.
 * `_elimina` releases the lanes and `_bolson`.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ctramo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled from the first instance's class by reflection and
     * reused when later instances create their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built only once per instance, but `class_globals` runs on every call, so calling
     * `_initialize` again resets all fields, including a fresh lane list and `_bolson`.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.ctramo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ctramo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public byte _numcarriles = (byte)0;
public int _inicial = 0;
public boolean _escarretera = false;
public int _escalapx = 0;
/**
 * Indexed as `[row][column]` from an 8-row by 4-column split. Rows pick the tile kind and columns
 * pick the variant given by `_tipotile`.
 */
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _frames = null;
public int _tipo = 0;
public int _subtipo = 0;
public anywheresoftware.b4a.libgdx.box2d.lgWorld _world = null;
public aurelienribon.bodyeditor.BodyEditorLoader _loader = null;
public anywheresoftware.b4a.objects.collections.List _lstcarriles = null;
public com.ixletro.cross.cpersonaje _personaje = null;
public com.ixletro.cross.ctramo._objeto _obj1 = null;
public com.ixletro.cross.ctramo._objeto _obj2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _imgobstaculos = null;
public int _id = 0;
public com.ixletro.cross.cmoneda _bolson = null;
public boolean _tienebolson = false;
public float _mindist = 0f;
/**
 * Column variant for each of the six tile columns drawn per lane. Every entry holds the same
 * value, `_subtipo`.
 */
public int[] _tipotile = null;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
/**
 * Places `_bolson` at x 2.3, half a unit above the section's bottom row, and sets `_tienebolson`
 * so `_draw` renders it. It needs `_world` and `_loader` from `_initialize`.
 */
public String  _addbolson(anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imagen,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imagenalt) throws Exception{
_bolson._initialize(ba,_world,_loader,(float) (2.3),(float) (_inicial+0.5),(byte) (1),_imagen,_imagenalt,(float) (0),(int) (1));
_tienebolson = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _class_globals() throws Exception{
_numcarriles = (byte) 0;
_inicial = 0;
_escarretera = false;
_escalapx = 0;
_frames = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = _frames.length;
int d1 = 0;
for (int i0 = 0;i0 < d0;i0++) {
_frames[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[d1];
}
}
;
_tipo = 0;
_subtipo = 0;
_world = new anywheresoftware.b4a.libgdx.box2d.lgWorld();
_loader = new aurelienribon.bodyeditor.BodyEditorLoader();
_lstcarriles = new anywheresoftware.b4a.objects.collections.List();
_personaje = new com.ixletro.cross.cpersonaje();
_obj1 = new com.ixletro.cross.ctramo._objeto();
_obj2 = new com.ixletro.cross.ctramo._objeto();
_imgobstaculos = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
{
int d0 = _imgobstaculos.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgobstaculos[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_id = 0;
_bolson = new com.ixletro.cross.cmoneda();
_tienebolson = false;
_mindist = 0f;
// Six entries, one for each tile column `_j` = 0..5 drawn by `_draw`.
_tipotile = new int[(int) (6)];
;
return "";
}
/**
 * Draws a grid of `_numcarriles` rows by 6 columns, each square being `_tilesize` world units. Row
 * y is `_inicial + _i*_tilesize`, so lane spacing matches `_inicial` units only when a tile is
 * exactly `_escalapx` pixels wide.
 */
public String  _draw(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch,int _nivel) throws Exception{
int _i = 0;
int _j = 0;
float _tilesize = 0f;
_i = 0;
_j = 0;
_tilesize = 0f;
// tile size in world units
_tilesize = (float) (_frames[(int) (0)][(int) (0)].getRegionWidth()/(double)_escalapx);
{
final int step3 = 1;
final int limit3 = (int) (_numcarriles-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (5);
for (_j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4))  ) {
if (_escarretera) { 
if (_numcarriles==1) { 
_batch.DrawRegion2(_frames[(int) (5)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 }else {
// first row, second row, then the rest
switch (BA.switchObjectToInt(_i,(int) (0),(int) (_numcarriles-1))) {
case 0: {
_batch.DrawRegion2(_frames[(int) (3)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
case 1: {
_batch.DrawRegion2(_frames[(int) (1)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
default: {
_batch.DrawRegion2(_frames[(int) (2)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
}
;
 };
 }else {
// Non-road sections use frame rows 4 (single lane), 0 (bottom), 6 (top) and 7 (middle). Road
// sections use rows 5, 3, 1 and 2.
if (_numcarriles==1) { 
_batch.DrawRegion2(_frames[(int) (4)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 }else {
switch (BA.switchObjectToInt(_i,(int) (0),(int) (_numcarriles-1))) {
case 0: {
_batch.DrawRegion2(_frames[(int) (0)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
case 1: {
_batch.DrawRegion2(_frames[(int) (6)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
default: {
_batch.DrawRegion2(_frames[(int) (7)][_tipotile[_j]],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 break; }
}
;
 };
 };
// mark the row two ahead of the current level once past level 15
if (_inicial+_i==_nivel+2 && _nivel>15) { 
_batch.DrawRegion2(_frames[(int) (2)][(int) (1)],(float) (_j*_tilesize),(float) (_i*_tilesize+_inicial),_tilesize,_tilesize);
 };
 }
}
;
 }
};
// An obstacle is drawn only after its `Initialize` set `IsInitialized`. `_initialize` skips that
// on road sections or when the random roll fails.
if (_obj1.IsInitialized) { 
_batch.DrawRegion2(_imgobstaculos[_obj1.tipo],_obj1.posicion.x,_obj1.posicion.y,_obj1.ancho,_obj1.alto);
 };
if (_obj2.IsInitialized) { 
// second obstacle is drawn mirrored horizontally
_batch.DrawRegion2(_imgobstaculos[_obj2.tipo],_obj2.posicion.x+_obj2.ancho,_obj2.posicion.y,-_obj2.ancho,_obj2.alto);
 };
// `_bolson` is still drawn on the frame it reports `_recogida`. After that the flag is cleared, so
// it is released once and never drawn again.
if (_tienebolson) { 
_bolson._draw(_delta,_batch);
if (_bolson._recogida) { 
_tienebolson = anywheresoftware.b4a.keywords.Common.False;
_bolson._elimina();
 };
 };
return "";
}
/**
 * `_lstcarriles` is filled from the top lane down, so lanes are drawn top to bottom. Example:
 * lanes at y0 12, 11 and 10 with the character at y 10.4 give lane 12, lane 11, character, then
 * lane 10, so lower lanes overlap it. If its y falls in no lane here, it is not drawn by this
 * section.
 */
public String  _drawcoches(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
com.ixletro.cross.ccarril _carril = null;
int _i = 0;
boolean _sacado = false;
_i = 0;
_sacado = false;
_sacado = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (_lstcarriles.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_carril = (com.ixletro.cross.ccarril)(_lstcarriles.Get(_i));
// the character is drawn once, before the lane it stands on
if (_personaje._cuerpo.getPosition().y>_carril._y0 && _personaje._cuerpo.getPosition().y<_carril._y0+1 && _sacado==anywheresoftware.b4a.keywords.Common.False) { 
_personaje._draw(_delta,_batch);
_sacado = anywheresoftware.b4a.keywords.Common.True;
 };
_carril._draw(_delta,_batch);
 }
};
return "";
}
/**
 * Lanes are released before the list is cleared. `_bolson` is released only while `_tienebolson`
 * is still set, since `_draw` already released a collected one.
 */
public String  _elimina() throws Exception{
com.ixletro.cross.ccarril _carril = null;
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_lstcarriles.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_carril = (com.ixletro.cross.ccarril)(_lstcarriles.Get(_i));
_carril._elimina();
 }
};
_lstcarriles.Clear();
if (_tienebolson) { 
_bolson._elimina();
 };
return "";
}
/**
 * Sets up all section state in a fixed order. `innerInitialize` must come first because
 * `class_globals` overwrites every field, and `_imgobstaculos` must be chosen before any obstacle
 * size is read from it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.libgdx.box2d.lgWorld _world1,aurelienribon.bodyeditor.BodyEditorLoader _loader1,int _y0,byte _numcarriles1,boolean _carretera,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgtiles,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _imgcoche,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgrueda,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgsombracoche,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgmoneda,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgsombramoneda,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _imgtiposub01,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _imgtiposub2,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _imgtiposub34,float _xmaximo,com.ixletro.cross.cpersonaje _personaje1,int _id1,int _tipo1) throws Exception{
innerInitialize(_ba);
int _i = 0;
ccarril _carril = null;
anywheresoftware.b4a.keywords.Common.LogImpl("16946818","iniciamos taramo, ini "+BA.NumberToString(_y0)+", carriles "+BA.NumberToString(_numcarriles1)+", carretera "+BA.ObjectToString(_carretera)+", id "+BA.NumberToString(_id1),0);
// pixels per world unit
_escalapx = (int) (128);
_id = _id1;
_world = _world1;
_loader = _loader1;
_personaje = _personaje1;
// tile sheet is a grid of 4 columns by 8 rows
_frames = _imgtiles.Split((int) (_imgtiles.getRegionWidth()/(double)4),(int) (_imgtiles.getRegionHeight()/(double)8));
_numcarriles = _numcarriles1;
_inicial = _y0;
_tipo = _tipo1;
// `tipo` 0 maps to column 0 and any other `tipo` t maps to column t+1; for example, `tipo` 2 uses
// column 3.
if (_tipo==0) { 
_subtipo = (int) (0);
 }else {
_subtipo = (int) (_tipo+1);
 };
{
final int step24 = 1;
final int limit24 = (int) (5);
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))  ) {
if (_subtipo==0) { 
_tipotile[_i] = (int) (0);
 }else {
_tipotile[_i] = _subtipo;
 };
 }
};
// `tipo` values other than 0, 1 or 2 leave `_imgobstaculos` as the empty array from
// `class_globals`.
switch (BA.switchObjectToInt(_tipo,(int) (0),(int) (1),(int) (2))) {
case 0: {
_imgobstaculos = _imgtiposub01;
 break; }
case 1: {
_imgobstaculos = _imgtiposub2;
 break; }
case 2: {
_imgobstaculos = _imgtiposub34;
 break; }
}
;
_escarretera = _carretera;
_lstcarriles.Initialize();
{
final int step43 = -1;
final int limit43 = (int) (0);
// Counts down from the top lane, so list index 0 holds the lane at `_inicial+_numcarriles-1` and
// the last index holds `_inicial`.
for (_i = (int) (_numcarriles-1) ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43))  ) {
_carril = new ccarril();
_carril._initialize(ba,_world,_loader,_inicial+_i,_imgcoche,_imgrueda,_imgsombracoche,_imgmoneda,_imgsombramoneda,_xmaximo,_inicial+_i,_escarretera,_personaje);
_lstcarriles.Add((Object)(_carril));
 }
};
// B4A `Rnd` excludes its upper bound, so the roll is 1..3. It always passes with three or more
// lanes, passes 2 in 3 times with two lanes and 1 in 3 times with one. Road sections never get
// obstacles.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))<=_numcarriles && _escarretera==anywheresoftware.b4a.keywords.Common.False) { 
_obj1.Initialize();
// Any kind 0..9 is possible at first; kind 10 is reserved for the section at row 0.
_obj1.tipo = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
if (_inicial!=0) { 
if (_tipo==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("16946869","es tramo de hierba, con "+BA.NumberToString(_numcarriles)+" carriles",0);
if (_numcarriles==1) { 
// Single-lane sections in `tipo` 0 are limited to kinds 0..5, so the centred kinds 6 and up never
// appear there.
_obj1.tipo = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("16946871","tipo de objeto "+BA.NumberToString(_obj1.tipo),0);
_obj1.ancho = (float) (_imgobstaculos[_obj1.tipo].getRegionWidth()/(double)_escalapx);
_obj1.alto = (float) (_imgobstaculos[_obj1.tipo].getRegionHeight()/(double)_escalapx);
// The right edge lands at 0.7..2.4 units, because `Rnd(0,18)/10` gives 0.0..1.7 and the width is
// subtracted.
_obj1.posicion.x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (18))/(double)10+0.7-_obj1.ancho);
_obj1.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
// larger obstacles are centred vertically in the section
if (_obj1.tipo>=6) { 
_obj1.posicion.y = (float) (_inicial+_numcarriles/(double)2-_obj1.alto/(double)2);
 }else {
_obj1.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
 };
 }else {
_obj1.ancho = (float) (_imgobstaculos[_obj1.tipo].getRegionWidth()/(double)_escalapx);
_obj1.alto = (float) (_imgobstaculos[_obj1.tipo].getRegionHeight()/(double)_escalapx);
_obj1.posicion.x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (18))/(double)10+0.7-_obj1.ancho);
_obj1.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
 };
 }else {
// the starting section always gets obstacle 10 at a fixed spot
_obj1.tipo = (byte) (10);
_obj1.ancho = (float) (_imgobstaculos[_obj1.tipo].getRegionWidth()/(double)_escalapx);
_obj1.alto = (float) (_imgobstaculos[_obj1.tipo].getRegionHeight()/(double)_escalapx);
_obj1.posicion.x = (float) (2.5-_obj1.ancho);
// Example: 2 lanes give y = 0.6, since `_inicial` is 0 on this branch.
_obj1.posicion.y = (float) (_inicial+0.3*_numcarriles);
 };
 };
// Uses the same independent roll as the first obstacle, so a section may get neither, one or both.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))<=_numcarriles && _escarretera==anywheresoftware.b4a.keywords.Common.False) { 
_obj2.Initialize();
_obj2.tipo = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
if (_tipo==0) { 
if (_numcarriles==1) { 
// Kinds 0..4 only here, narrower than the 0..5 range of the first obstacle.
_obj2.tipo = (byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5)));
 };
_obj2.ancho = (float) (_imgobstaculos[_obj2.tipo].getRegionWidth()/(double)_escalapx);
_obj2.alto = (float) (_imgobstaculos[_obj2.tipo].getRegionHeight()/(double)_escalapx);
// Left edge at 3.2..4.6 units. It is not offset by width because `_draw` mirrors this obstacle
// from `x+ancho` back to `x`.
_obj2.posicion.x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (15))/(double)10+3.2);
_obj2.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
// larger obstacles are centred vertically in the section
if (_obj2.tipo>=6) { 
_obj2.posicion.y = (float) (_inicial+_numcarriles/(double)2-_obj2.alto/(double)2);
 }else {
_obj2.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
 };
 }else {
_obj2.ancho = (float) (_imgobstaculos[_obj2.tipo].getRegionWidth()/(double)_escalapx);
_obj2.alto = (float) (_imgobstaculos[_obj2.tipo].getRegionHeight()/(double)_escalapx);
_obj2.posicion.x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (15))/(double)10+3.2);
_obj2.posicion.y = (float) (_inicial+anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_numcarriles*10))/(double)20+0.5,_numcarriles-0.5));
 };
 };
return "";
}
/**
 * Plain holder for an obstacle: its kind indexes `_imgobstaculos`, and position and size are in
 * world units.
 */
public static class _objeto{
public boolean IsInitialized;
public byte tipo;
public Vector2 posicion;
public float ancho;
public float alto;
/**
 * Gives a new `Vector2` each time, so position writes never alias another obstacle.
 */
public void Initialize() {
IsInitialized = true;
tipo = 0;
posicion = new Vector2();
ancho = 0f;
alto = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
