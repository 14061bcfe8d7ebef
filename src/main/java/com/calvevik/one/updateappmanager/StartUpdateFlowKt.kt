package com.calvevik.one.updateappmanager
