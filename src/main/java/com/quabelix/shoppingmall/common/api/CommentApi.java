package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * One endpoint; like the others it takes one b0 and returns f.b_2<d0>.
 */
public interface CommentApi {
    //添加评论
    @f.q.l("mobile/Api/add_comment")
    f.b_2<d0> addComment(@f.q.a_2 b0 map);
}
