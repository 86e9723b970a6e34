package com.zaldero.cleaner.app.ads
