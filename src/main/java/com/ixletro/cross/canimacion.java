/*
 * Plays a sprite-sheet animation with libGDX through the B4A wrappers. _initialize cuts one
 * texture region into a grid, copies the leading cells in row order into an lgAnimation and stores
 * the play mode. _draw or _draw2 is then called once per frame: each adds the elapsed time to the
 * shared _statetime, picks the key frame for it and draws it centered horizontally on _x with _y
 * as its bottom edge. _draw scales frames down by _escalapx, while _draw2 draws them at pixel
 * size.
 */
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class canimacion extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA once per instance and fills the static htSubs only for the first instance, but
     * runs class_globals on every call, so each _initialize starts from freshly reset fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.canimacion");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixletro.cross.canimacion.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public float _statetime = 0f;
public anywheresoftware.b4a.libgdx.graphics.lgAnimation _animacion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _frames = null;
public com.badlogic.gdx.math.Vector2 _size = null;
public com.badlogic.gdx.math.Vector2 _origen = null;
public float _filas = 0f;
public float _columnas = 0f;
public float _x = 0f;
public float _y = 0f;
public float _angulo = 0f;
public int _tipoani = 0;
public int _escalapx = 0;
public com.ixletro.cross.main _main = null;
public com.ixletro.cross.idiomas _idiomas = null;
public com.ixletro.cross.starter _starter = null;
public com.ixletro.cross.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_statetime = 0f;
_animacion = new anywheresoftware.b4a.libgdx.graphics.lgAnimation();
// Starts as an empty grid, so the loop below runs zero times; _initialize replaces the array with
// the split sheet.
_frames = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = _frames.length;
int d1 = (int) (0);
for (int i0 = 0;i0 < d0;i0++) {
_frames[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[d1];
for (int i1 = 0;i1 < d1;i1++) {
_frames[i0][i1] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
}
;
_size = new com.badlogic.gdx.math.Vector2();
_origen = new com.badlogic.gdx.math.Vector2();
_filas = 0f;
_columnas = 0f;
_x = 0f;
_y = 0f;
_angulo = 0f;
_tipoani = 0;
_escalapx = 0;
return "";
}
public String  _draw(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _region = null;
float _ancho = 0f;
float _alto = 0f;
// Time accumulates across calls, so the frame shown depends on the total of all deltas passed so
// far.
_statetime = (float) (_statetime+_delta);
_region = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_ancho = 0f;
_alto = 0f;
// modes 0 and 1 play once: nothing is drawn after the animation finishes
if (_tipoani==1 || _tipoani==0) { 
if (_animacion.IsAnimationFinished(_statetime)==anywheresoftware.b4a.keywords.Common.False) { 
_region = _animacion.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.False);
// Pixels become world units: with _escalapx 64, a 128x64 frame is drawn 2 wide and 1 high, with
// its left edge at _x-1.
_ancho = (float) (_region.getRegionWidth()/(double)_escalapx);
_alto = (float) (_region.getRegionHeight()/(double)_escalapx);
_batch.DrawRegion2(_region,(float) (_x-_ancho/2.0),_y,_ancho,_alto);
 };
 }else {
// Looping true lets the frame index wrap around, so the remaining modes keep drawing after the
// last frame.
_region = _animacion.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.True);
_ancho = (float) (_region.getRegionWidth()/(double)_escalapx);
_alto = (float) (_region.getRegionHeight()/(double)_escalapx);
_batch.DrawRegion2(_region,(float) (_x-_ancho/2.0),_y,_ancho,_alto);
 };
return "";
}
public String  _draw2(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _region = null;
float _ancho = 0f;
float _alto = 0f;
_statetime = (float) (_statetime+_delta);
_region = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_ancho = 0f;
_alto = 0f;
// same as draw, but at the region's pixel size
if (_tipoani==1 || _tipoani==0) { 
if (_animacion.IsAnimationFinished(_statetime)==anywheresoftware.b4a.keywords.Common.False) { 
_region = _animacion.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.False);
// No division by _escalapx here: a 128-pixel-wide frame is drawn 128 wide with its left edge at
// _x-64.
_ancho = _region.getRegionWidth();
_alto = _region.getRegionHeight();
_batch.DrawRegion2(_region,(float) (_x-_ancho/2.0),_y,_ancho,_alto);
 };
 }else {
_region = _animacion.GetKeyFrame2(_statetime,anywheresoftware.b4a.keywords.Common.True);
_ancho = _region.getRegionWidth();
_alto = _region.getRegionHeight();
_batch.DrawRegion2(_region,(float) (_x-_ancho/2.0),_y,_ancho,_alto);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _animation,int _columnas,int _filas,int _restanframes,float _framerate,int _modo) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _region = null;
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _walkframes = null;
int _index = 0;
int _fila = 0;
int _col = 0;
_statetime = (float) (0);
_escalapx = (int) (64);
_region = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_region.InitializeWithRegion(_animation);
// split the sheet into a grid of frames
_frames = _region.Split((int) (_region.getRegionWidth()/(double)_columnas),(int) (_region.getRegionHeight()/(double)_filas));
// _restanframes drops trailing cells, so 4x2-1 gives 7 frames; if it exceeds filas*columnas the
// size goes negative and the allocation throws.
_walkframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (_filas*_columnas-_restanframes)];
{
int d0 = _walkframes.length;
for (int i0 = 0;i0 < d0;i0++) {
_walkframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_index = 0;
{
int step18 = 1;
int limit18 = (int) (_walkframes.length-1);
_index = (int) (0) ;
for (;_index <= limit18 ;_index = _index + step18 ) {
// Maps the index to a grid cell in row order: with 4 columns, index 5 gives fila 5/4 truncated to
// 1 and col 5%4 = 1.
_fila = (int) (_index/(double)_columnas);
_col = (int) (_index%_columnas);
_walkframes[_index].InitializeWithRegion(_frames[_fila][_col]);
 }
};
// _framerate becomes the animation's frame timing, and the same _modo goes to both setPlayMode and
// _tipoani, so the draw branches match the play mode.
_animacion.Initialize(_framerate,_walkframes);
_tipoani = _modo;
_animacion.setPlayMode(_modo);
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
