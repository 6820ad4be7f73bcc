package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.BaseModel;

/**
 * A reply that carries only code and msg.
 */
public class ResultBean extends BaseModel {
}
