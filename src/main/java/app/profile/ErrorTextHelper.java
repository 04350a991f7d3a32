/*
 * Turns a server response status into text for the user. A server message takes priority, known
 * return codes map to string resources, and everything else falls back to a generic failure text.
 */
package app.profile;

import com.galbeto.meetby.R;
import com.galbeto.pb.core.ProtocolCommon;

import app.util.ListUtils;
import app.util2.ResourceUtils;

/**
 构造（工具）：取得Response错误码转成可读文本
　ファイルの要点：友好错误文言映射util
ロジックの流れ：errorCode -> message
*/
public final class ErrorTextHelper
{
    /*
    主要功能：根据RspRet错误码返回简短错误文本
    参数：errRsp=ProtocolCommon.RspRet
    返回值：String 错误消息
    其它说明：优先使用服务端返回的错误信息，未匹配的错误码返回默认文本
    */
    public static String toErrorText(ProtocolCommon.RspRet errRsp)
    {

        String errText = null;
        // A missing response is treated as a failed request.
        if(errRsp == null)
        {
            errText = ResourceUtils.getString2(R.string.common_request_failed);
            return errText;
        }

        // Any non-empty server message is returned as is, even when the return code is one mapped
        // below.
        if(!ListUtils.isEmpty(errRsp.getErrorMsg()))
        {
            errText = errRsp.getErrorMsg();
            return errText;
        }

        // Each known code maps to one string resource; for example, retCode 16 with an empty
        // message yields account_error_email_repeated.
        if(errRsp.getRetCode() == 8)
        {
            errText = ResourceUtils.getString2(R.string.account_error_email_invalid);
        }
        else if(errRsp.getRetCode()  == 16)
        {
            errText = ResourceUtils.getString2(R.string.account_error_email_repeated);
        }
        else if(errRsp.getRetCode() == 2)
        {
            errText = ResourceUtils.getString2(R.string.account_error_user_name_repeated);
        }
        else if(errRsp.getRetCode() == 128)
        {
            errText = ResourceUtils.getString2(R.string.account_error_user_name_invalid);
        }
        else if(errRsp.getRetCode() == 1024)
        {
            errText = ResourceUtils.getString2(R.string.account_error_not_exist);
        }
        else
        {
            // Any code not listed, including 0, gets the generic request-failed text.
            errText = ResourceUtils.getString2(R.string.common_request_failed);
        }

        return errText;
    }

}
