/*
 * Acts as a process-wide singleton that relays messages from registered channels to listeners on
 * the main thread. Channels are first added to a list. start() then makes this object their
 * callback and logs each one in, and stop() reverses both. Each message passed to received() is
 * posted to a main-looper Handler, which hands it to every registered CallBack whose type filter
 * matches. Listeners sit in a copy-on-write list, so they can register or unregister during
 * dispatch. Channels are kept in a plain list and should not be changed while start() or stop()
 * iterate it.
 */
package snrd.common.messager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import snrd.common.messager.channel.ChannelInterfae;
import snrd.common.messager.channel.IChannelCallback;
import snrd.common.messager.model.BaseMessageModel;

public class MessageCenter implements IChannelCallback {

    /**
     * The instance is created eagerly when the class loads, so getInstance() needs no locking.
     */
    private static MessageCenter instance = new MessageCenter();
    private  Handler handler=null;
    private List<ChannelInterfae> channels = null;
    private CopyOnWriteArrayList<CallBack> callBacks = null;


    private MessageCenter() {
        channels = new ArrayList<>();
        callBacks=new CopyOnWriteArrayList<CallBack>();
        handler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The cast relies on received() being the only code that posts to this handler.
                BaseMessageModel model=(BaseMessageModel)msg.obj;
                for(CallBack callBack:callBacks){
                    int[] messageTypes=callBack.onReceiveTypes();
                    // A null or empty filter receives every type. Otherwise the break makes
                    // delivery happen at most once per listener; for example, a filter {1, 2, 1}
                    // with type 1 gets a single call.
                    if(messageTypes==null||messageTypes.length<=0)
                        callBack.onReceived(model.type,model.message);
                    else{
                        loop:for (int j=0,len=messageTypes.length;j<len;j++){
                            int messageType=messageTypes[j];
                            if(messageType==model.type){
                                callBack.onReceived(model.type,model.message);
                                break loop;
                            }
                        }
                    }
                }
            }
        };
    }

    public static final int POWER = 0x01;//电量
    public static final int REALREPORT = 0x02;//实时数据
    public static final int NORMAL = 0x03;//常规上报
    public static final int NoToken = 0x04;//设备token为空
    public static final int TOKENNOTEXPRISE = 0x06;
    public static final int NoPermission = 0x07;//没有权限
    public static final int MsgStatuChange = 0x08;//读取状态变更
    public static final int ACTIVITY = 0x09;//营销活动变更
    public static final int UM_DEVICEKEY = 0x0A;

    /**
     * Source retention means the allowed values are checked only by lint at compile time, not at
     * runtime.
     */
    @IntDef({POWER,REALREPORT,NORMAL,NoToken,NoPermission,MsgStatuChange,ACTIVITY,UM_DEVICEKEY,TOKENNOTEXPRISE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType{}




    public static MessageCenter getInstance() {
        return instance;
    }

    public void addMessageChannel(ChannelInterfae channel) {
        channels.add(channel);
    }

    public void removeChannel(ChannelInterfae channel) {
        channels.remove(channel);
    }

    public void clearChannel(){
        channels.clear();
    }

    public void start(){
        for (ChannelInterfae channel : channels) {
            // The callback is set before login so that messages arriving during login are already
            // routed here.
            channel.setCallBack(this);
            channel.login();
        }
    }

    public void stop(){
        for (ChannelInterfae channel : channels) {
            channel.setCallBack(null);
            channel.loginOut();
        }
    }

    public void release(){
        // Channels are logged out and detached before the list is emptied; clearing first would
        // skip their logout.
        stop();
        channels.clear();
    }

    @Override
    public synchronized void received(BaseMessageModel obj) {
        Message message= Message.obtain();
        message.obj=obj;
        handler.sendMessage(message);
    }

    public void registReceiver(CallBack callBack){
        callBacks.add(callBack);
    }

    public void unRegistReceiver(CallBack callBack){
        callBacks.remove(callBack);
    }

    /**
     * onReceiveTypes() is queried again for each message, so a listener can change its filter
     * while it stays registered.
     */
    public interface CallBack<T> {
        /**
         * 接收消息
         * @param type 消息类型
         * @param t   消息内容
         */
        void onReceived(@MessageType int type, T t);

        /**
         * 监听的消息类型
         * @return 消息类型
         */
        int[] onReceiveTypes();
    }
}
