// Stand-in for Fetch's Func (com.tonyodev.fetch2:fetch2core), which no registry here serves: the
// one-method callback enqueue answers through.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
