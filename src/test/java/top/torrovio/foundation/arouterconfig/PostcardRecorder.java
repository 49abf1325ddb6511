package top.torrovio.foundation.arouterconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches, among the tests only, every postcard that reaches ARouter, and lets it go on.
 */
@Route(path = "/apptest/pretreatment")
public class PostcardRecorder implements PretreatmentService {
    static final List<Postcard> POSTCARDS = new ArrayList<>();

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        POSTCARDS.add(postcard);
        return true;
    }

    @Override
    public void init(Context context) {
    }
}
