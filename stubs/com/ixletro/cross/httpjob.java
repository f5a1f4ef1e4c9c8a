// Replaces HttpJob of B4A's HttpUtils2 library (a class in the app's package): it describes one
// request, httputils2service carries it out and raises JobDone from this job to its target.
package com.ixletro.cross;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.cross.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
// The BA given to _initialize (the target's), on which JobDone is raised.
public BA _targetba = null;
public String _url = "";
public String _body = "";
public String _respuesta = "";
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_url = "";
_body = "";
_respuesta = "";
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
_targetba = _ba;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_url = _link;
_body = _text;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _respuesta;
}
/**
 * This stub only clears the response kept in _respuesta, so a later GetString answers nothing; in
 * HttpUtils2, Release deletes the job's response file from the temporary folder.
 */
public String  _release() throws Exception{
_respuesta = "";
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
